package D;

public final class a_2 implements Runnable {

    public final f_2 a;
    public final Object b;

    public a_2(int mode, f_2 consumer, Object value) {
        this.a = consumer;
        this.b = value;
    }

    @Override
    public final void run() {
        this.a.accept(this.b);
    }
}
