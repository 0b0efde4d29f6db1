// Plain stand-in for the payment SDK's event log.
package b2;

import android.util.Log;

import s2.BizContext;

public final class EventLog {

    public static void logEvent(BizContext context, String group, String event, String detail) {
        Log.i(group, event + " " + detail);
    }

    public static void logError(BizContext context, String group, String event, Throwable error) {
        Log.e(group, event, error);
    }
}
