/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: state guarded by the lock it is made with.
 */
package androidx.camera.core.impl;

public final class d_2 {
    public final Object lock;

    public d_2(Object lock) {
        this.lock = lock;
    }
}
