package systemchannel;

/**
 * The system overlays that can be shown.
 */
public enum UiOverlay {
    TOP_OVERLAYS,
    BOTTOM_OVERLAYS
}
