package menu;

import android.view.MenuItem;

/**
 * Told when an item of a menu is selected, and when the menu changes.
 */
public interface MenuModelCallback {
    boolean onMenuItemSelected(MenuItem item);

    void onMenuUpdate(MenuModel menu);
}
