package typeface;

/**
 * Reads the weight and italic flag of a font candidate for PlatformHandler.findBestMatch.
 */
public interface StyleAccessor {
    int getWeight(Object item);

    boolean isItalic(Object item);
}
