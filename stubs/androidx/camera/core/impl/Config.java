/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a config, read through
 * its options.
 */
package androidx.camera.core.impl;

import java.util.Set;

import shared.OptionVisitor;

public interface Config {
    boolean containsOption(Option option);

    Object retrieveOption(Option option);

    Object retrieveOption(Option option, Object valueIfMissing);

    OptionPriority getOptionPriority(Option option);

    Set getPriorities(Option option);

    Object retrieveOptionWithPriority(Option option, OptionPriority priority);

    Set listOptions();

    void findOptions(OptionVisitor visitor);

    /** An option key, named by its id. */
    final class Option {
        public final String id;

        public Option(String id) {
            this.id = id;
        }
    }

    /** The priority an option is held at; options are inserted at OPTIONAL. */
    enum OptionPriority {
        OPTIONAL
    }
}
