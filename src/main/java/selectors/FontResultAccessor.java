/*
 * Adapts FontResult candidates from a font provider to StyleAccessor by casting each item and
 * reading its weight and italic flag for a best-match search.
 */
package selectors;

import app.platform.PlatformHandler;
import fontprovider.FontResult;
import typeface.StyleAccessor;

/**
 * Reads the style of a FontResult.
 */
public final class FontResultAccessor implements StyleAccessor {
    public final int type;
    public final PlatformHandler handler;

    public FontResultAccessor(int type, PlatformHandler handler) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public int getWeight(Object item) {
        return ((FontResult) item).weight;
    }

    @Override
    public boolean isItalic(Object item) {
        return ((FontResult) item).italic;
    }
}
