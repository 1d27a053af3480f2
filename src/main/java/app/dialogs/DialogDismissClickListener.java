package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel or close button of a dialog: dismisses it. kind is the call site (2 the account-deletion
 * dialog of SettingsActivity, 5 the close button of ChecklistDialogs).
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
