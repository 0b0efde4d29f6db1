/*
 * Delivers one stored value, which may be null, to a raw Consumer when run, so the hand-over can
 * happen later or on another thread.
 */
package D;

import java.util.function.Consumer;

public final class ReplyRunnable implements Runnable {

    public final Consumer consumer;
    public final Object value;

    public ReplyRunnable(Consumer consumer, Object value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run() {
        this.consumer.accept(this.value);
    }
}
