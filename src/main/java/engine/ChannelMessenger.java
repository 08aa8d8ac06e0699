package engine;

import java.nio.ByteBuffer;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c;

import messaging.MessageHandler;
import messaging.Reply;
import tasks.QueueOptions;

/**
 * The engine's messenger, handed in by the caller; PlatformHandler of type 19 forwards to it.
 */
public interface ChannelMessenger {
    c createTaskQueue(QueueOptions options);

    void sendMessage(String channel, ByteBuffer message, Reply callback);

    void registerChannel(String channel, MessageHandler handler, c taskQueue);
}
