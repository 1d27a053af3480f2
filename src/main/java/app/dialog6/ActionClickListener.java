package app.dialog6;

import android.app.Dialog;
import android.view.View;

/** Common click listener for callback-based dialogs */
public final class ActionClickListener implements View.OnClickListener {

    // Call-site selector; every variant dismisses the dialog and runs the action
    public final int type;
    public final Dialog dialog;
    public final kotlin.jvm.functions.Function0 action;

    public ActionClickListener(Dialog dialog, kotlin.jvm.functions.Function0 action, int type) {
        this.type = type;
        this.dialog = dialog;

        this.action = action;
    }

    /**
     * Dismissal comes first, so the dialog is already closed if the action throws. action must be
     * non-null.
     */
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        action.invoke();
    }
}
