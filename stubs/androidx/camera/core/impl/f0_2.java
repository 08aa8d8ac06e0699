/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a config, read through its options.
 */
package androidx.camera.core.impl;

import java.util.Set;

import shared.OptionVisitor;

public interface f0_2 {
    boolean m(c option);

    Object e(c option);

    Object d0(c option, Object valueIfMissing);

    e0_2 b0(c option);

    Set G(c option);

    Object B(c option, e0_2 priority);

    Set k();

    void r(OptionVisitor visitor);
}
