/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a use case's config,
 * built around its bundle of options.
 */
package androidx.camera.core.impl;

public final class UseCaseConfig {
    public final OptionsBundle config;

    public UseCaseConfig(OptionsBundle config) {
        this.config = config;
    }

    /** A config builder: getMutableConfig() is its mutable config, getUseCaseConfig() builds it. */
    public interface Builder {
        UseCaseConfig getUseCaseConfig();

        MutableOptionsBundle getMutableConfig();

        void J();
    }
}
