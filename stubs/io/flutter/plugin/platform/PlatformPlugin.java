/*
 * Stand-in for the Flutter engine's platform plugin (io.flutter), which is not served here: built on
 * an activity, it applies the system UI flags in mEnabledOverlays to the activity's decor view.
 */
package io.flutter.plugin.platform;

import android.app.Activity;

public class PlatformPlugin {
    public final Activity activity;
    public int mEnabledOverlays;

    public PlatformPlugin(Activity activity) {
        this.activity = activity;
    }

    public void updateSystemUiOverlays() {
        activity.getWindow().getDecorView().setSystemUiVisibility(mEnabledOverlays);
    }
}
