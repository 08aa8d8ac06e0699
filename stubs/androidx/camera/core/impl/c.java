/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: an option key of a config, named by its id.
 */
package androidx.camera.core.impl;

public final class c {
    public final String id;

    public c(String id) {
        this.id = id;
    }
}
