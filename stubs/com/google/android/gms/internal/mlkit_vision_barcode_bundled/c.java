/*
 * Stand-in for a Play services class (com.google.android.gms), which is not served here: the task
 * queue a channel's messages run on.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class c {
}
