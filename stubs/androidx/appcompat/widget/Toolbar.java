/*
 * Stand-in for appcompat's Toolbar (androidx.appcompat:appcompat), whose fields the code reads
 * under names the real class does not have: s0 holds the menu entries L that a selected item is
 * offered to.
 */
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.MenuEntry;

public class Toolbar {
    public final MenuHost s0 = new MenuHost();

    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuEntry> L = new CopyOnWriteArrayList<>();
    }
}
