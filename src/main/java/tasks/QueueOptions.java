package tasks;

/**
 * The options a task queue is made with.
 */
public final class QueueOptions {
    public final int type;

    public QueueOptions(int type) {
        this.type = type;
    }
}
