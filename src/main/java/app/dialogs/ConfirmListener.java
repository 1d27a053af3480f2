package app.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Confirm button of a choice dialog (ProfileSettingsFragment's gender dialog, kind 0): the value
 * chosen so far goes to the dialog's DialogResultCallback, then the dialog closes. The callback
 * runs while the dialog is still showing, as app.ui8.ClickDispatcher's cancel branch does.
 */
public final class ConfirmListener implements View.OnClickListener {
    public final Ref.ObjectRef<String> selected;
    public final Object callback;
    public final Dialog dialog;
    public final int kind;

    public ConfirmListener(Ref.ObjectRef<String> selected, Object callback, Dialog dialog, int kind) {
        this.selected = selected;
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DialogResultCallback) callback).onDialogResult(dialog, selected.element);
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
