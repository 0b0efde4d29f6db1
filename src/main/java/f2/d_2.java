package f2;

import Y4.r;

import android.os.Handler;

public final class d_2 {

    public final Handler b;

    public d_2(Handler handler) {
        this.b = handler;
    }

    public final void z(r result, String code, String message) {
        this.b.post(() -> result.error(code, message));
    }
}
