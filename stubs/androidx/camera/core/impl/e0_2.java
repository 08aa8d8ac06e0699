/*
 * Stand-in for CameraX (androidx.camera:camera-core), which is not served here: the priority an option is held at; options are inserted at OPTIONAL.
 */
package androidx.camera.core.impl;

public enum e0_2 {
    OPTIONAL
}
