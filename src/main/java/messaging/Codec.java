package messaging;

/**
 * The codec of a channel's messages.
 */
public enum Codec {
    INSTANCE
}
