package app.ui4;

import android.app.Activity;
import android.view.ViewTreeObserver;

import com.meldedor.videocall.lib_commons.utils.KeyboardEventListener;

/**
 * Layout listener of KeyboardEventListener: after each layout pass it checks the keyboard and
 * calls the owner's callback only when the visibility changed.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardEventListener owner;
    public boolean visible;

    public KeyboardWatcher(KeyboardEventListener owner) {
        this.owner = owner;
        // The owner reports the state at registration itself, so that state is the starting point.
        Activity activity = owner.activity;
        this.visible = activity != null && KeyboardUtil.isKeyboardVisible(activity);
    }

    @Override
    public void onGlobalLayout() {
        Activity activity = owner.activity;
        boolean now = activity != null && KeyboardUtil.isKeyboardVisible(activity);
        if (now == visible) {
            return;
        }
        visible = now;
        owner.callback.invoke(now);
    }
}
