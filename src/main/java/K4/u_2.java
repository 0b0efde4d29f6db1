package K4;

import U4.o_2;

/** Replies an error to the result, when there is one. */
public final class u_2 implements Runnable {

    public final o_2 a;
    public final String b, c;

    public u_2(int mode, o_2 result, String code, String message) {
        this.a = result;
        this.b = code;
        this.c = message;
    }

    @Override
    public final void run() {
        if (this.a != null) {
            this.a.error(this.b, this.c, null);
        }
    }
}
