package app.popupwindow;

import android.widget.PopupWindow;

/**
 * Holds the popup window of a screen element; null until the window has been created.
 */
public class PopupState {
    public PopupWindow window;
}
