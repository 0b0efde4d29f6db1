/*
 * Plain Thread subclass that runs the given Runnable, adding no behavior.
 */
package D;

public final class FontRequestThread extends Thread {

    public FontRequestThread(Runnable runnable) {
        super(runnable);
    }
}
