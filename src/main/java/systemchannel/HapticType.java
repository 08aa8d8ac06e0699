package systemchannel;

/**
 * The kinds of haptic feedback that can be asked for.
 */
public enum HapticType {
    STANDARD,
    LIGHT_IMPACT,
    MEDIUM_IMPACT,
    HEAVY_IMPACT,
    SELECTION_CLICK
}
