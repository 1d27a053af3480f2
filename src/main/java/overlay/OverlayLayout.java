/*
 * Exposes a volatile static instance field. bindActivity looks up an activity's
 * android.R.id.content FrameLayout, returning at once for a null activity and printing any
 * exception instead of propagating it.
 */
package overlay;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class OverlayLayout {

    public static volatile OverlayLayout instance;

    public OverlayLayout() {
        // Wrap-content parameters anchored bottom-start, with left margin 13 and bottom margin
        // 500.
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        params.setMargins(13, params.topMargin, params.rightMargin, 500);
    }

    public final void bindActivity(Activity activity) {
        if (activity == null) return;
        try {
            FrameLayout layout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
