/*
 * Stand-in for appcompat's Toolbar (androidx.appcompat:appcompat): the real class keeps its menu host
 * helper package-private, and the helper its menu providers private, so code outside can't read
 * them.
 */
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.MenuEntry;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<MenuEntry> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
