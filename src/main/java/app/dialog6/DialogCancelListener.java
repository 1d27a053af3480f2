/*
 * Turns a dialog cancel, such as a back press or an outside touch, into listener.onCancelled,
 * passing the stored Dialog instead of the DialogInterface it receives.
 */
package app.dialog6;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogResultListener listener;
    public final Dialog dialog;

    public DialogCancelListener(DialogResultListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.listener.onCancelled(this.dialog);
    }
}
