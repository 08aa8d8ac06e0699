/*
 * Stand-in for appcompat's ActionMenuView (androidx.appcompat:appcompat): the real class keeps these
 * fields package-private, so code outside its package can't read them.
 */
package androidx.appcompat.widget;

import app.platform.ItemClickListener;
import menu.MenuModelCallback;

public class ActionMenuView {
    public ItemClickListener mOnMenuItemClickListener;
    public MenuModelCallback mMenuBuilderCallback;
}
