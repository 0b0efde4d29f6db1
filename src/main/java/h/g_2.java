package h;

import android.view.View;

public final class g_2 {

    public final View e;

    public g_2(View content) {
        this.e = content;
    }

    /** Shows each indicator only while the content can scroll its way. */
    public static void a(View content, View top, View bottom) {
        top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
