package D4;

import U4.o_2;

import s3.c_2;

/** Replies notImplemented to the pending result and clears it. */
public final class a_2 implements Runnable {

    public final c_2 a;

    public a_2(c_2 resultHandler, int mode) {
        this.a = resultHandler;
    }

    @Override
    public final void run() {
        o_2 res = this.a.a;
        this.a.a = null;
        if (res != null) {
            res.notImplemented();
        }
    }
}
