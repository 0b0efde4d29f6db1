// Plain stand-in for the payment SDK's event log.
package b2;

import android.util.Log;

import s2.a_2;

public final class e_2 {

    public static void j(a_2 context, String group, String event, String detail) {
        Log.i(group, event + " " + detail);
    }

    public static void e(a_2 context, String group, String event, Throwable error) {
        Log.e(group, event, error);
    }
}
