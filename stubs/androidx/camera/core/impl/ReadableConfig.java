/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a readable config,
 * answering from the config getConfig() returns.
 */
package androidx.camera.core.impl;

public interface ReadableConfig extends Config {
    Config getConfig();
}
