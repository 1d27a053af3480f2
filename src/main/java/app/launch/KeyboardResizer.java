/*
 * Attaches a KeyboardLayoutListener to the first child of the activity's content frame and holds
 * the state that the listener reads and updates. The activity is held weakly, so this object does
 * not keep it alive.
 */
package app.launch;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public final class KeyboardResizer {

    public KeyboardResizer(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        View content = activity.findViewById(android.R.id.content);
        // The content view must be a FrameLayout with at least one child, or the cast or the
        // listener registration below fails.
        this.contentView = ((FrameLayout) content).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(this));
        this.layoutParams = (FrameLayout.LayoutParams)
                this.contentView.getLayoutParams();
    }

    public final WeakReference<Activity> activityRef;
    public final View contentView;
    public final FrameLayout.LayoutParams layoutParams;
    /**
     * It starts at 0, so the first layout pass with a nonzero visible height always resizes the
     * view.
     */
    public int lastVisibleHeight;
}
