// Plain stand-in for the payment SDK's pay call: its activity, context and result.
package s2;

import android.app.Activity;

public final class f_2 {

    public final Activity a;
    public final a_2 e;
    public volatile String h;

    public f_2(Activity activity, a_2 context) {
        this.a = activity;
        this.e = context;
    }
}
