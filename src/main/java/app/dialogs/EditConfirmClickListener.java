package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Confirm button of InviteShareFragment's invite-code dialog: the button is disabled, the entered
 * code goes to the confirm action, the dialog closes, and the button is enabled again 600 ms later
 * so a double tap submits once (as ConfirmClickListener does for the account-deletion dialog).
 */
public final class EditConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final EditText input;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onConfirm;
    public final Dialog dialog;

    public EditConfirmClickListener(View view, EditText input, kotlin.jvm.functions.Function1<String, kotlin.Unit> onConfirm, Dialog dialog) {
        this.view = view;
        this.input = input;
        this.onConfirm = onConfirm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        onConfirm.invoke(input.getText().toString());
        dialog.dismiss();
        target.postDelayed(new ConfirmButtonReenableRunnable(target), 600L);
    }
}
