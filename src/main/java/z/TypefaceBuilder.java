/*
 * Picks the provider font closest to a requested style and turns it into a Typeface. It copies the
 * font's content into a temporary cache file, builds the Typeface from that file, then deletes the
 * file.
 */
package z;

import D.FontInfo;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TypefaceBuilder {

    public static final TypefaceBuilder instance = new TypefaceBuilder();

    /** Builds the Typeface of the font nearest the style, copied through a temp file; null on failure. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // Only the BOLD bit matters for weight: it maps to 700, and anything else maps to 400.
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Weight distance counts double and an italic mismatch adds 1, so weight dominates:
            // for bold upright, a 700 italic scores 1 while a 600 upright scores 200. Ties keep
            // the earlier font.
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        File tmp = null;
        try {
            tmp = File.createTempFile("font", null, context.getCacheDir());
            // An empty fonts array leaves best null, so best.uri throws and the catch below
            // returns null.
            try (InputStream in = context.getContentResolver().openInputStream(best.uri);
                 OutputStream out = new FileOutputStream(tmp)) {
                in.transferTo(out);
            }
            return Typeface.createFromFile(tmp);
        } catch (Exception e) {
            return null;
        } finally {
            // The temp file is removed on success and failure alike; tmp stays null only if
            // createTempFile itself failed.
            if (tmp != null) {
                tmp.delete();
            }
        }
    }
}
