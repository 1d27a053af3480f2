package app.keyboard;

import android.app.Activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The system bar insets of an activity's window, read once: bottomInset is the navigation bar's height. */
public final class ScreenInsets {
    public final int bottomInset;

    public ScreenInsets(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // No insets before the window is attached: nothing to subtract.
        bottomInset = insets != null ? insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom : 0;
    }
}
