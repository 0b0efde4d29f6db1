/*
 * Shows or hides top and bottom scroll indicators depending on whether a content view can still
 * scroll up or down.
 */
package h;

import android.view.View;

public final class AlertController {

    public final View content;

    public AlertController(View content) {
        this.content = content;
    }

    public static void manageScrollIndicators(View content, View top, View bottom) {
        // INVISIBLE keeps each indicator's layout space; direction -1 tests upward scrolling and 1
        // tests downward.
        top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
