/*
 * Declares the two callbacks a menu sends: one when an item changes mode and one when an item is
 * clicked.
 */
package app.platform;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu, MenuItemModel item);

    void onMenuItemClick(MenuModel menu, MenuItem menuItem);
}
