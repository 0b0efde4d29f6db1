/*
 * Posts CameraResult error calls onto a Handler, so they run later on that handler's thread.
 */
package f2;

import Y4.CameraResult;

import android.os.Handler;

public final class UiHandler {

    public final Handler handler;

    public UiHandler(Handler handler) {
        this.handler = handler;
    }

    public final void postError(CameraResult result, String code, String message) {
        // The error call runs only when the handler's Looper processes the message, never during
        // postError itself.
        this.handler.post(() -> result.error(code, message));
    }
}
