package runnables;

import processing.ProcessorOutput;

/**
 * Closes a processor output that is not used.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    private final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        ((ProcessorOutput) target).close();
    }
}
