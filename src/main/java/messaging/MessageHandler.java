package messaging;

/**
 * Answers the messages of a registered channel; callers implement it.
 */
public interface MessageHandler {
}
