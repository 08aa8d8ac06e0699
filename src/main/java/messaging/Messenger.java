package messaging;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

/**
 * Sends messages on named channels and registers the handlers that answer them.
 */
public interface Messenger {
    void sendMessage(String channel, ByteBuffer message);

    void sendMessage(String channel, ByteBuffer message, Reply callback);

    void registerChannel(String channel, MessageHandler handler);

    void registerChannel(String channel, MessageHandler handler, TaskQueue taskQueue);

    TaskQueue createTaskQueue();
}
