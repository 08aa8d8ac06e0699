/*
 * Caches loaded typefaces in a concurrent map under resource uid keys, beside a shared type-9
 * PlatformHandler.
 */
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.platform.PlatformHandler;

/**
 * Loads typefaces from font resources, and caches those loaded.
 */
public final class TypefaceLoader {
    public static final PlatformHandler impl = new PlatformHandler(9);
    public static final Map<String, Typeface> cache = new ConcurrentHashMap<>();

    private TypefaceLoader() {
    }

    /**
     * Joins the identity hash of resources, then id, path, cookie and style, with dashes: id 5,
     * path a.ttf, cookie 0 and style 1 give hash-5-a.ttf-0-1.
     */
    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        return System.identityHashCode(resources) + "-" + id + "-" + path + "-" + cookie + "-" + style;
    }
}
