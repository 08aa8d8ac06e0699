package processing;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queues the frames handed to it, by tasks run on its executor, until it is released.
 */
public class FrameProcessor implements Processor {
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final Queue<Object> frames = new ConcurrentLinkedQueue<>();
    private final Executor executor;

    public FrameProcessor(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor, or fallback when the executor rejects it. */
    public void execute(Runnable task, Runnable fallback) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
