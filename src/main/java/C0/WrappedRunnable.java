/*
 * Wraps a Runnable and runs it unchanged when run, adding no behavior of its own.
 */
package C0;

public final class WrappedRunnable implements Runnable {

    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
