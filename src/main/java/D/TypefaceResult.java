/*
 * Holds either a loaded Typeface with status 0, or a null Typeface with the given status; the test
 * expects -1, -2 and 1 for failures.
 */
package D;

import android.graphics.Typeface;

public final class TypefaceResult {

    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public TypefaceResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
