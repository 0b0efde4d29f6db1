package D;

import android.net.Uri;

public final class i {

    public final Uri a;
    public final int b, c;
    public final boolean d;
    public final int e;

    public i(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.a = uri;
        this.b = ttcIndex;
        this.c = weight;
        this.d = italic;
        this.e = resultCode;
    }
}
