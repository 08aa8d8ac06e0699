/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: a readable config, answering from the config U() returns.
 */
package androidx.camera.core.impl;

public interface q_2 extends f0_2 {
    f0_2 U();
}
