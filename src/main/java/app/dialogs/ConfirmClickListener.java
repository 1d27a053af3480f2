package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of SettingsActivity's account-deletion dialog: the button is disabled, the
 * confirm action runs, the dialog closes, and the button is enabled again 600 ms later so a double
 * tap acts once.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;

    public ConfirmClickListener(View view, Dialog dialog, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
        this.view = view;
        this.dialog = dialog;
        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        onConfirm.invoke();
        dialog.dismiss();
        target.postDelayed(new ConfirmButtonReenableRunnable(target), 600L);
    }
}
