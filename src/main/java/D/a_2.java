package D;

import java.util.function.Consumer;

public final class a_2 implements Runnable {

    public final Consumer a;
    public final Object b;

    public a_2(int mode, Consumer consumer, Object value) {
        this.a = consumer;
        this.b = value;
    }

    @Override
    public final void run() {
        this.a.accept(this.b);
    }
}
