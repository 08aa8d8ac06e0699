package engine;

import java.nio.ByteBuffer;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

import messaging.MessageHandler;
import messaging.Reply;
import tasks.QueueOptions;

/**
 * The engine's messenger, handed in by the caller; PlatformHandler of type 19 forwards to it.
 */
public interface ChannelMessenger {
    TaskQueue createTaskQueue(QueueOptions options);

    void sendMessage(String channel, ByteBuffer message, Reply callback);

    void registerChannel(String channel, MessageHandler handler, TaskQueue taskQueue);
}
