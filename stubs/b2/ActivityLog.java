// Plain stand-in for the payment SDK's activity event log.
package b2;

import android.app.Activity;
import android.util.Log;

import s2.BizContext;

public final class ActivityLog {

    public static void log(BizContext context, Activity activity, String event) {
        Log.i("biz", event + " " + activity);
    }
}
