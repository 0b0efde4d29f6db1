package D4;

import Y4.r;

public final class b_2 implements Runnable {

    public final r a;
    public final String b;

    public b_2(int mode, r result, String path) {
        this.a = result;
        this.b = path;
    }

    @Override
    public final void run() {
        this.a.success(this.b);
    }
}
