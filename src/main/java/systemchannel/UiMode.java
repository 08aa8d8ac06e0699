package systemchannel;

/**
 * The system UI modes that can be asked for.
 */
public enum UiMode {
    LEAN_BACK,
    IMMERSIVE,
    IMMERSIVE_STICKY,
    EDGE_TO_EDGE
}
