package shared;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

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
    public TaskQueue taskQueue;

    public ChannelWrapper(MessageExecutor executor, String name, Codec codec, TaskQueue taskQueue) {
        this.handle = executor;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public ChannelWrapper(Processor processor) {
        this.handle = processor;
    }
}
