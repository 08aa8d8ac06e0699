package shared;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c;

import engine.MessageExecutor;
import messaging.Codec;
import processing.Processor;

/**
 * Holds what a handler works through: a channel's executor with its name, codec and task queue,
 * or a processor.
 */
public final class ChannelWrapper {
    public Object handle;
    public String name;
    public Codec codec;
    public c taskQueue;

    public ChannelWrapper(MessageExecutor executor, String name, Codec codec, c taskQueue) {
        this.handle = executor;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public ChannelWrapper(Processor processor) {
        this.handle = processor;
    }
}
