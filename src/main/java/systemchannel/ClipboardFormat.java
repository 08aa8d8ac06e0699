package systemchannel;

/**
 * The formats clipboard text can be asked for in.
 */
public enum ClipboardFormat {
    PLAIN_TEXT
}
