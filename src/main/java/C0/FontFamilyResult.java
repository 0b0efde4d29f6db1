/*
 * Holds a fetch status and its fonts: FontProviderClient gives 0 with fonts, or 1 with null.
 */
package C0;

import D.FontInfo;

public final class FontFamilyResult {

    public final int statusCode;
    public final FontInfo[] fonts;

    public FontFamilyResult(int statusCode, FontInfo[] fonts) {
        this.statusCode = statusCode;
        this.fonts = fonts;
    }
}
