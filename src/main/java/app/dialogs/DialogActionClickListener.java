package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler used by dialog buttons that only need to close
 * their dialog. Every {@code action} value dismisses the dialog.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // Every case, including unknown values, falls through to dismiss, so the action value
        // changes no behaviour here.
        switch (action) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                dialog.dismiss();
                return;
        }
    }
}
