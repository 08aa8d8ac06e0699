/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a config builder: v() is its mutable config, P() builds it.
 */
package androidx.camera.core.impl;

public interface q1_2 {
    y0_2 P();

    v0_2 v();

    void J();
}
