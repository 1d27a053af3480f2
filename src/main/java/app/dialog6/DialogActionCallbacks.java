package app.dialog6;

import android.app.Dialog;

/** Interface for dialog action callbacks */
public interface DialogActionCallbacks {
    void onShown(Dialog dialog);

    void onDismissed(Dialog dialog);

    /**
     * Takes no dialog. ClickDebounceListener dismisses right after calling it.
     */
    void onClicked();

    void onCancel();
}
