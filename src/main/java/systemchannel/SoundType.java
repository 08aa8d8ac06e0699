package systemchannel;

/**
 * The system sounds that can be asked for.
 */
public enum SoundType {
    CLICK,
    ALERT
}
