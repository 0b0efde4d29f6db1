package D;

import android.graphics.Typeface;

public final class g_2 {

    public final Typeface a;
    public final int b;

    public g_2(Typeface typeface) {
        this.a = typeface;
        this.b = 0;
    }

    public g_2(int status) {
        this.a = null;
        this.b = status;
    }
}
