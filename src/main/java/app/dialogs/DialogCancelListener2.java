/*
 * Forwards a dialog cancel to target and uses kind to decide its type. With kind 0, target is cast
 * to DialogResultCallback and gets onDialogClosed with the stored dialog. Any other kind casts it
 * to DialogActionCallbacks and calls onCancel.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog6.DialogActionCallbacks;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final int kind;
    /**
     * Held as Object. Its real type must match kind, or the cast fails with ClassCastException
     * only when the dialog is cancelled.
     */
    public final Object target;
    public final Dialog dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        Object holder = this.target;
        switch (kind) {
            case 0:
                ((DialogResultCallback) holder).onDialogClosed(dialog);
                return;
            default:
                ((DialogActionCallbacks) holder).onCancel();
                return;
        }
    }

    public DialogCancelListener2(Object target, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }
}
