/*
 * Holds a pending Result and answers it with success at most once, posting the call to the main
 * thread.
 */
package s3;

import U4.Result;

import android.os.Handler;
import android.os.Looper;

public final class ResultHandler {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public Result result;

    public ResultHandler(Result result) {
        this.result = result;
    }

    public final void success(Object value) {
        Result res = this.result;
        // Taking and clearing the Result first means a second success, or a later
        // NotImplementedReply, sends nothing.
        this.result = null;
        if (res != null) {
            mainHandler.post(() -> res.success(value));
        }
    }
}
