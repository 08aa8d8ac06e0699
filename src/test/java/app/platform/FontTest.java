/*
 * Tests PlatformHandler's font loading under Robolectric: choosing the candidate closest to a
 * requested style, building a typeface from a resource family with caching, and building typefaces
 * from provider URIs and streams. Each load path must leave the cache directory empty, so
 * temporary font files are removed after use.
 */
package app.platform;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fontprovider.FontResult;
import fontresources.FontFamilyEntry;
import fontresources.FontFileEntry;
import typeface.TypefaceLoader;

@RunWith(RobolectricTestRunner.class)
public class FontTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every entry shares one drawable resource id, so entries differ only by file name, weight and
     * italic flag.
     */
    private static FontFileEntry entry(String name, int weight, boolean italic) {
        return new FontFileEntry(name, weight, italic, android.R.drawable.ic_delete);
    }

    private String[] cacheFiles() {
        return context.getCacheDir().list();
    }

    /**
     * For style 3 the 700 upright entry beats the 600 italic one, so nearness in weight counts
     * before the italic flag. Among equal entries the first listed wins, and an empty array yields
     * null.
     */
    @Test
    public void bestMatchWeighsWeightAboveItalic() {
        FontFileEntry regular = entry("regular", 400, false);
        FontFileEntry boldUpright = entry("bold", 700, false);
        FontFileEntry semiBoldItalic = entry("semibold-italic", 600, true);
        FontEntryAccessor accessor = new FontEntryAccessor(7, null);
        assertSame(boldUpright, PlatformHandler.findBestMatch(new Object[] {regular, semiBoldItalic, boldUpright}, 3, accessor));
        assertSame(regular, PlatformHandler.findBestMatch(new Object[] {regular, entry("twin", 400, false)}, 0, accessor));
        assertNull(PlatformHandler.findBestMatch(new Object[0], 0, accessor));

        FontResult upright = new FontResult(Uri.EMPTY, 400, false);
        FontResult italic = new FontResult(Uri.EMPTY, 400, true);
        // selectBestFont makes the same choice over FontResult arrays: with style 2, the italic
        // one of two 400-weight results wins.
        assertSame(italic, new PlatformHandler(9).selectBestFont(2, new FontResult[] {upright, italic}));
    }

    /**
     * With style 1 the bold entry is the one loaded, since the cache key names bold.ttf with
     * cookie 0. The family is then a value in the handler's ConcurrentHashMap delegate.
     */
    @Test
    public void familyTypefaceIsLoadedCachedAndMapped() {
        PlatformHandler handler = new PlatformHandler(9);
        Resources resources = context.getResources();
        FontFamilyEntry family = new FontFamilyEntry(new FontFileEntry[] {entry("regular.ttf", 400, false), entry("bold.ttf", 700, false)});
        Typeface font = handler.createTypeface(context, family, resources, 1);
        assertNotNull(font);
        assertSame(font, TypefaceLoader.cache.get(TypefaceLoader.createResourceUid(resources, android.R.drawable.ic_delete, "bold.ttf", 0, 1)));
        assertTrue(((ConcurrentHashMap) handler.delegate).containsValue(family));
        assertEquals(0, cacheFiles().length);

        // An empty family and an unknown file name both give null, and still leave no file behind.
        assertNull(handler.createTypeface(context, new FontFamilyEntry(new FontFileEntry[0]), resources, 0));
        assertNull(handler.createTypefaceFromResources(context, resources, 0, "missing.ttf", 0));
        assertEquals(0, cacheFiles().length);
    }

    /**
     * Only the chosen result is loaded. Style 1 picks the present bold file, while style 0 picks
     * the missing regular one, which gives null without trying the other. An empty array or a
     * stream that fails on read also gives null.
     */
    @Test
    public void uriAndStreamTypefacesLeaveNoTemporaryFile() throws IOException {
        File bold = new File(context.getFilesDir(), "bold.ttf");
        Files.write(bold.toPath(), new byte[] {1, 2, 3});
        FontResult regularMissing = new FontResult(Uri.fromFile(new File(context.getFilesDir(), "missing.ttf")), 400, false);
        FontResult boldPresent = new FontResult(Uri.fromFile(bold), 700, false);
        PlatformHandler handler = new PlatformHandler(9);
        assertNotNull(handler.createTypefaceFromUris(context, new FontResult[] {regularMissing, boldPresent}, 1));
        assertNull(handler.createTypefaceFromUris(context, new FontResult[] {regularMissing, boldPresent}, 0));
        assertNull(handler.createTypefaceFromUris(context, new FontResult[0], 0));
        assertNull(handler.createTypefaceFromStream(context, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        }));
        assertEquals(0, cacheFiles().length);
    }
}
