/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a read-only bundle of options; L is the empty one, a() copies a mutable one.
 */
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import shared.OptionVisitor;

public class x0_2 implements f0_2 {
    public static final x0_2 L = new x0_2(new LinkedHashMap<>());

    protected final Map<c, Object> options;

    protected x0_2(Map<c, Object> options) {
        this.options = options;
    }

    public static x0_2 a(v0_2 config) {
        return new x0_2(new LinkedHashMap<>(config.options));
    }

    @Override
    public boolean m(c option) {
        return options.containsKey(option);
    }

    /** Throws IllegalArgumentException for an option that is not set. */
    @Override
    public Object e(c option) {
        if (!m(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }

    @Override
    public Object d0(c option, Object valueIfMissing) {
        return m(option) ? options.get(option) : valueIfMissing;
    }

    @Override
    public e0_2 b0(c option) {
        e(option);
        return e0_2.OPTIONAL;
    }

    @Override
    public Set G(c option) {
        return m(option) ? EnumSet.of(e0_2.OPTIONAL) : EnumSet.noneOf(e0_2.class);
    }

    @Override
    public Object B(c option, e0_2 priority) {
        if (b0(option) != priority) {
            throw new IllegalArgumentException("Option does not exist at priority " + priority + ": " + option.id);
        }
        return options.get(option);
    }

    @Override
    public Set k() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void r(OptionVisitor visitor) {
        for (c option : options.keySet()) {
            visitor.visit(option);
        }
    }
}
