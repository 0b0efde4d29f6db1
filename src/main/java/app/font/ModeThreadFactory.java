package app.font;

import C0.WrappedRunnable;

import D.FontRequestThread;

import java.util.concurrent.ThreadFactory;

public final class ModeThreadFactory implements ThreadFactory {

    public final int mode;

    public ModeThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Mode 0 builds a FontRequestThread, as FontLoader's executor does; every other mode gives a
        // thread named "glide-active-resources".
        switch (this.mode) {
            case 0:
                return new FontRequestThread(runnable);
            default:
                return new Thread(new WrappedRunnable(runnable), "glide-active-resources");
        }
    }

}
