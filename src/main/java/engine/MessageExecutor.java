package engine;

/**
 * Runs the messages of a channel; handed in by the caller.
 */
public interface MessageExecutor {
}
