/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: null checks of an argument.
 */
package androidx.camera.core.impl;

import java.util.Objects;

public final class o_2 {
    private o_2() {
    }

    public static void C(Object value) {
        Objects.requireNonNull(value);
    }

    public static void y(Object value) {
        Objects.requireNonNull(value);
    }
}
