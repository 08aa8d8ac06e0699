package messaging;

/**
 * Receives the answer to a sent message; callers implement it.
 */
public interface Reply {
}
