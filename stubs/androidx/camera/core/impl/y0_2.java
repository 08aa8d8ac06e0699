/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a built config around its bundle of options.
 */
package androidx.camera.core.impl;

public final class y0_2 {
    public final x0_2 config;

    public y0_2(x0_2 config) {
        this.config = config;
    }
}
