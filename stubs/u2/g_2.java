// Plain stand-in for the payment SDK's warning button: it finishes the dialog's activity.
package u2;

import android.app.Activity;
import android.content.DialogInterface;

import app.font.MultiTaskRunnable;

public final class g_2 implements DialogInterface.OnClickListener {

    public final MultiTaskRunnable a;

    public g_2(MultiTaskRunnable runnable) {
        this.a = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) this.a.input).finish();
    }
}
