// Plain stand-in for the payment SDK's warning button: it finishes the dialog's activity.
package u2;

import android.app.Activity;
import android.content.DialogInterface;

import app.font.MultiTaskRunnable;

public final class FinishClickListener implements DialogInterface.OnClickListener {

    public final MultiTaskRunnable runnable;

    public FinishClickListener(MultiTaskRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) this.runnable.input).finish();
    }
}
