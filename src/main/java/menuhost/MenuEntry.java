package menuhost;

import android.view.MenuItem;

/**
 * One of the entries a toolbar offers a selected menu item to; returns true when it handled the item.
 */
public interface MenuEntry {
    boolean onMenuItemSelected(MenuItem item);
}
