// Plain stand-in for the payment SDK's activity event log.
package b2;

import android.app.Activity;
import android.util.Log;

import s2.a_2;

public final class d_2 {

    public static void h(a_2 context, Activity activity, String event) {
        Log.i("biz", event + " " + activity);
    }
}
