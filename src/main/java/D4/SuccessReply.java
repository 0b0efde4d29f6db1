/*
 * Reports a saved path to a CameraResult when run; the result must be non-null, or run throws
 * NullPointerException.
 */
package D4;

import Y4.CameraResult;

public final class SuccessReply implements Runnable {

    public final CameraResult result;
    public final String path;

    public SuccessReply(CameraResult result, String path) {
        this.result = result;
        this.path = path;
    }

    @Override
    public final void run() {
        this.result.success(this.path);
    }
}
