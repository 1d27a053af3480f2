/*
 * Dismisses the given dialog on any tap, without disabling the tapped view or reporting anything.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        dialog.dismiss();
    }
}
