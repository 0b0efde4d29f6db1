// Plain stand-in for the payment SDK's call context.
package s2;

import android.content.Context;

public final class a_2 {

    public final Context c;

    public a_2(Context context) {
        this.c = context;
    }
}
