package options;

import androidx.camera.core.impl.c;

/**
 * The options naming a camera config's target: its use case class and a unique name.
 */
public final class TargetOptions {
    public static final c TARGET_CLASS = new c("target.class");
    public static final c TARGET_NAME = new c("target.name");

    private TargetOptions() {
    }
}
