/*
 * Sends an error code and message, with no details, to a Result when run.
 */
package K4;

import U4.Result;

public final class ErrorReply implements Runnable {

    public final Result result;
    public final String code, message;

    public ErrorReply(Result result, String code, String message) {
        this.result = result;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        // A null Result makes the reply a no-op instead of throwing.
        if (this.result != null) {
            this.result.error(this.code, this.message, null);
        }
    }
}
