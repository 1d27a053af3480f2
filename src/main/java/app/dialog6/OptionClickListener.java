package app.dialog6;

import android.app.Dialog;
import android.view.View;

/** Click listener that dismisses the dialog and runs the cancel action */
public final class OptionClickListener implements View.OnClickListener {
    // Call-site selector; every variant dismisses the dialog and runs the action
    public final int type;
    public final Dialog dialog;
    public final kotlin.jvm.functions.Function0 cancelAction;

    public OptionClickListener(Dialog dialog, kotlin.jvm.functions.Function0 cancelAction, int type) {
        this.type = type;
        this.dialog = dialog;
        this.cancelAction = cancelAction;
    }

    @Override
    public final void onClick(View v) {
        // Dismisses before running the action. cancelAction must be non-null; MessageDialog may
        // pass EmptyAction.INSTANCE.
        dialog.dismiss();
        cancelAction.invoke();
    }
}
