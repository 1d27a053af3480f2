package app.dialogs;

import android.app.Dialog;

/**
 * Callback that receives a dialog, optionally together with a string value.
 */
public interface DialogResultCallback {
    /**
     * Receives the dialog together with a string, whereas onDialogClosed passes the dialog alone.
     */
    void onDialogResult(Dialog dialog, String value);

    void onDialogClosed(Dialog dialog);
}
