/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a mutable bundle of options.
 */
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class v0_2 extends x0_2 {
    private v0_2() {
        super(new LinkedHashMap<>());
    }

    public static v0_2 b() {
        return new v0_2();
    }

    public void q(c option, Object value) {
        options.put(option, value);
    }
}
