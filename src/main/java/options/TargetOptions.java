package options;

import androidx.camera.core.impl.Config.Option;

/**
 * The options naming a camera config's target: its use case class and a unique name.
 */
public final class TargetOptions {
    public static final Option TARGET_CLASS = new Option("target.class");
    public static final Option TARGET_NAME = new Option("target.name");

    private TargetOptions() {
    }
}
