/*
 * Appends one frame to a FrameProcessor's frames queue when run. The queue is a
 * ConcurrentLinkedQueue, so tasks on several threads may add to it at once.
 */
package shared;

import processing.FrameProcessor;

/**
 * Queues a frame on a processor.
 */
public final class ProcessorTask implements Runnable {
    public final int type;
    private final FrameProcessor processor;
    private final Object frame;

    public ProcessorTask(FrameProcessor processor, int type, Object frame) {
        this.type = type;
        this.processor = processor;
        this.frame = frame;
    }

    @Override
    public void run() {
        processor.frames.add(frame);
    }
}
