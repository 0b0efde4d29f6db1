package C0;

public final class p_2 implements Runnable {

    public final Runnable a;

    public p_2(Runnable runnable, int mode) {
        this.a = runnable;
    }

    @Override
    public final void run() {
        this.a.run();
    }
}
