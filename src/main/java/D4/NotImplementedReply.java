/*
 * Answers a pending ResultHandler's Result with notImplemented when run.
 */
package D4;

import U4.Result;

import s3.ResultHandler;

public final class NotImplementedReply implements Runnable {

    public final ResultHandler resultHandler;

    public NotImplementedReply(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public final void run() {
        Result res = this.resultHandler.result;
        // Clearing the field before replying makes the handler answer at most once; if another
        // reply already took the Result, run does nothing.
        this.resultHandler.result = null;
        if (res != null) {
            res.notImplemented();
        }
    }
}
