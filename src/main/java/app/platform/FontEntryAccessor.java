/*
 * Adapts FontFileEntry candidates to StyleAccessor by casting each item and reading its weight and
 * italic flag, so a best-match search can compare resource fonts.
 */
package app.platform;

import fontresources.FontFileEntry;
import typeface.StyleAccessor;

/**
 * Reads the style of a FontFileEntry.
 */
public final class FontEntryAccessor implements StyleAccessor {
    public final int type;
    public final PlatformHandler handler;

    public FontEntryAccessor(int type, PlatformHandler handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public int getWeight(Object item) {
        return ((FontFileEntry) item).weight;
    }

    @Override
    public boolean isItalic(Object item) {
        return ((FontFileEntry) item).italic;
    }
}
