/*
 * Stand-in for the Flutter engine's platform plugin (io.flutter), which is not served here: a is
 * its activity, e the system UI flags that b() applies to the activity's decor view.
 */
package io.flutter.plugin.platform;

import android.app.Activity;

public class g_2 {
    public final Activity a;
    public int e;

    public g_2(Activity a) {
        this.a = a;
    }

    public void b() {
        a.getWindow().getDecorView().setSystemUiVisibility(e);
    }
}
