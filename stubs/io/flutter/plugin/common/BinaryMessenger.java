/*
 * Stand-in for the Flutter engine's binary messenger (io.flutter), which is not served here: only its
 * TaskQueue, the queue a channel's messages run on.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface TaskQueue {
    }
}
