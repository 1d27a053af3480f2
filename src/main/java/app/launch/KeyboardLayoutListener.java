/*
 * Runs on every global layout pass, reads the window's visible height and resizes the owner's
 * content view only when that height has changed since the last pass. If more than a quarter of
 * the root view is hidden, the view is fitted to the visible height; otherwise it takes the root
 * height minus the bottom inset. The owner supplies the view and its layout params and keeps the
 * last height seen.
 */
package app.launch;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.keyboard.ScreenInsets;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public KeyboardLayoutListener(KeyboardResizer owner) {
        this.owner = owner;
    }

    public final KeyboardResizer owner;

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        KeyboardResizer resizer = owner;
        View view = resizer.contentView;
        view.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        if (visibleHeight != resizer.lastVisibleHeight) {
            int height = view.getRootView().getHeight();
            int threshold = height / 4;
            int hiddenHeight = height - visibleHeight;
            FrameLayout.LayoutParams layoutParams = resizer.layoutParams;
            // A large hidden area means the soft keyboard is shown.
            if (hiddenHeight > threshold) {
                // For example, with a root height of 2000 and a visible height of 1200, the hidden
                // 800 is above the threshold of 500, so the height becomes 1200.
                layoutParams.height = height - hiddenHeight;
            } else {
                Activity activity = resizer.activityRef.get();
                // If the activity has been garbage collected, no inset is subtracted and the view
                // takes the full root height.
                layoutParams.height = height - (activity != null
                        ? new ScreenInsets(activity).bottomInset : 0);
            }
            view.requestLayout();
            // Recording the height means later layout passes with the same visible frame change
            // nothing, including the pass triggered by requestLayout.
            resizer.lastVisibleHeight = visibleHeight;
        }
    }
}
