/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a read-only bundle of
 * options; EMPTY_BUNDLE is the empty one, from() copies a mutable one.
 */
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import shared.OptionVisitor;

public class OptionsBundle implements Config {
    public static final OptionsBundle EMPTY_BUNDLE = new OptionsBundle(new LinkedHashMap<>());

    protected final Map<Option, Object> options;

    protected OptionsBundle(Map<Option, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(MutableOptionsBundle config) {
        return new OptionsBundle(new LinkedHashMap<>(config.options));
    }

    @Override
    public boolean containsOption(Option option) {
        return options.containsKey(option);
    }

    /** Throws IllegalArgumentException for an option that is not set. */
    @Override
    public Object retrieveOption(Option option) {
        if (!containsOption(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }

    @Override
    public Object retrieveOption(Option option, Object valueIfMissing) {
        return containsOption(option) ? options.get(option) : valueIfMissing;
    }

    /**
     * Every option that is set reports OPTIONAL in this stub, which has no other priority; CameraX
     * keeps several priorities per option and returns the highest one it is set at.
     */
    @Override
    public OptionPriority getOptionPriority(Option option) {
        retrieveOption(option);
        return OptionPriority.OPTIONAL;
    }

    @Override
    public Set getPriorities(Option option) {
        return containsOption(option) ? EnumSet.of(OptionPriority.OPTIONAL) : EnumSet.noneOf(OptionPriority.class);
    }

    @Override
    public Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
        if (getOptionPriority(option) != priority) {
            throw new IllegalArgumentException("Option does not exist at priority " + priority + ": " + option.id);
        }
        return options.get(option);
    }

    @Override
    public Set listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findOptions(OptionVisitor visitor) {
        for (Option option : options.keySet()) {
            visitor.visit(option);
        }
    }
}
