package D;

public final class j_2 extends Thread {

    public j_2(Runnable runnable) {
        super(runnable);
    }
}
