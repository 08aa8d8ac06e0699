/*
 * Tests PlatformHandler under Robolectric as a menu view's item and update callback and as a
 * profile-install listener. menuViewWithEntries builds a Toolbar whose menu host holds one entry
 * per answer, and sets a ToolbarListener for it on a new ActionMenuView. The offered list shows
 * how far a selected item travelled.
 */
package app.platform;

import static org.junit.Assert.*;

import android.content.BroadcastReceiver;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import menu.MenuModel;
import menu.MenuModelCallback;
import toolbar.ToolbarListener;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final List<String> offered = new ArrayList<>();

    private ActionMenuView menuViewWithEntries(boolean... answers) {
        Toolbar toolbar = new Toolbar();
        for (int i = 0; i < answers.length; i++) {
            String name = "entry" + i;
            boolean answer = answers[i];
            // add returns true for a list, so the && records the name before the entry's answer
            // decides the result.
            toolbar.mMenuHostHelper.mMenuProviders.add(item -> offered.add(name) && answer);
        }
        ActionMenuView menuView = new ActionMenuView();
        menuView.mOnMenuItemClickListener = new ToolbarListener(toolbar);
        return menuView;
    }

    /**
     * Entries are asked in order and the walk stops at the first true, so entry2 is never offered
     * the item.
     */
    @Test
    public void selectedItemIsOfferedToEachEntryUntilOneHandlesIt() {
        PlatformHandler handler = new PlatformHandler(0, menuViewWithEntries(false, true, true));
        assertTrue(handler.onMenuItemSelected(new RoboMenuItem(1)));
        assertEquals(List.of("entry0", "entry1"), offered);
    }

    @Test
    public void selectionIsUnhandledWithoutListenerOrWillingEntry() {
        // A view with no listener answers false without asking anyone. When all entries decline,
        // each one is asked and the result is false.
        assertFalse(new PlatformHandler(0, new ActionMenuView()).onMenuItemSelected(new RoboMenuItem(1)));
        assertFalse(new PlatformHandler(0, menuViewWithEntries(false, false)).onMenuItemSelected(new RoboMenuItem(1)));
        assertEquals(List.of("entry0", "entry1"), offered);
    }

    @Test
    public void menuUpdateIsForwardedToTheCallbackWhenOneIsSet() {
        ActionMenuView menuView = new ActionMenuView();
        PlatformHandler handler = new PlatformHandler(0, menuView);
        MenuModel menu = new MenuModel();
        // Before mMenuBuilderCallback is set the update goes nowhere, so updates holds the menu
        // once, from the second call.
        handler.onMenuUpdate(menu);
        List<MenuModel> updates = new ArrayList<>();
        menuView.mMenuBuilderCallback = new MenuModelCallback() {
            public boolean onMenuItemSelected(MenuItem item) {
                return false;
            }

            public void onMenuUpdate(MenuModel updated) {
                updates.add(updated);
            }
        };
        handler.onMenuUpdate(menu);
        assertEquals(List.of(menu), updates);
    }

    @Test
    public void installResultIsLoggedThenSetOnTheReceiver() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode on a BroadcastReceiver fails while no result is pending, so one is
        // attached first.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        PlatformHandler handler = new PlatformHandler(0, receiver);
        // onResult logs a message with the code under ProfileInstaller and sets the code on the
        // receiver. logDiagnostic then adds a second, fixed message.
        handler.onResult(12, "done");
        handler.logDiagnostic();
        assertEquals(12, receiver.getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.contains("12"));
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(1).msg);
    }
}
