// Plain stand-in for the payment SDK's call context.
package s2;

import android.content.Context;

public final class BizContext {

    public final Context context;

    public BizContext(Context context) {
        this.context = context;
    }
}
