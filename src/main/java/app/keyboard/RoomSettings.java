package app.keyboard;

import android.app.Activity;

/**
 * The bottom bar of an activity's window as KeyboardPaddingListener measures the keyboard against
 * it: keyboardHeight is the navigation bar's inset (ScreenInsets), used while that bar is shown.
 */
public final class RoomSettings {
    public final int keyboardHeight;
    public final int fallbackHeight = 0;

    public RoomSettings(Activity activity) {
        keyboardHeight = new ScreenInsets(activity).bottomInset;
    }

    public boolean isKeyboardVisible() {
        return keyboardHeight > 0;
    }
}
