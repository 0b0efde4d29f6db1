package app.font;

import C0.p_2;

import D.j_2;

import java.util.concurrent.ThreadFactory;

public final class ModeThreadFactory implements ThreadFactory {

    public final int mode;

    public ModeThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Mode 0 builds j_2 threads, as FontLoader's executor does; every other mode gives a
        // thread named "glide-active-resources".
        switch (this.mode) {
            case 0:
                return new j_2(runnable);
            default:
                return new Thread(new p_2(runnable, 3), "glide-active-resources");
        }
    }

}
