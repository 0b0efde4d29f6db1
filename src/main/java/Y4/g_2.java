package Y4;

import f2.d_2;

public final class g_2 {

    public final d_2 h;
    public final r z;

    public g_2(d_2 handler, r result) {
        this.h = handler;
        this.z = result;
    }
}
