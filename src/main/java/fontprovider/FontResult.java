package fontprovider;

import android.net.Uri;

/**
 * A font file offered by a font provider: where to read it, and its style.
 */
public final class FontResult {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontResult(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
