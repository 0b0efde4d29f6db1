// Plain stand-in for the payment SDK's pay call: its activity, context and result.
package s2;

import android.app.Activity;

public final class PayCall {

    public final Activity activity;
    public final BizContext bizContext;
    public volatile String result;

    public PayCall(Activity activity, BizContext bizContext) {
        this.activity = activity;
        this.bizContext = bizContext;
    }
}
