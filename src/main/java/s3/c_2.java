package s3;

import U4.o_2;

import android.os.Handler;
import android.os.Looper;

/** Holds the pending result and replies it at most once, on the main looper. */
public final class c_2 {

    public static Handler b = new Handler(Looper.getMainLooper());

    public o_2 a;

    public c_2(o_2 result) {
        this.a = result;
    }

    public final void a(Object value) {
        o_2 res = this.a;
        this.a = null;
        if (res != null) {
            b.post(() -> res.success(value));
        }
    }
}
