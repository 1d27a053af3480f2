package app.ui4;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Soft keyboard state of an activity's window.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * True when more than 15% of the root view's height is covered (the part of the window left
     * out of its visible frame). The status and navigation bars alone stay under that share.
     */
    public static boolean isKeyboardVisible(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        View root = content.getRootView();
        Rect visibleFrame = new Rect();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int covered = root.getHeight() - visibleFrame.height();
        return covered > root.getHeight() * 0.15f;
    }
}
