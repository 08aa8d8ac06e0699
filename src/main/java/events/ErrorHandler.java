package events;

/**
 * Told of an error value.
 */
public interface ErrorHandler {
    void onError(Object value);
}
