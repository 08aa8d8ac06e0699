/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: holds the option j that target configs always set to 2.
 */
package androidx.camera.core.impl;

public final class q0_2 {
    public static final Config.Option j = new Config.Option("q0_2.j");

    private q0_2() {
    }
}
