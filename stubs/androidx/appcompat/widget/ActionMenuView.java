/*
 * Stand-in for appcompat's ActionMenuView (androidx.appcompat:appcompat), whose fields the code
 * reads under names the real class does not have: l0 is its item click listener, g0 its menu
 * callback.
 */
package androidx.appcompat.widget;

import app.platform.ItemClickListener;
import menu.MenuModelCallback;

public class ActionMenuView {
    public ItemClickListener l0;
    public MenuModelCallback g0;
}
