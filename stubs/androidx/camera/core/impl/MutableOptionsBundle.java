/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a mutable bundle of
 * options.
 */
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new LinkedHashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(Option option, Object value) {
        options.put(option, value);
    }
}
