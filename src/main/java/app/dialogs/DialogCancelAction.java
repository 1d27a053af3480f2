/*
 * Invokes the stored action when a dialog is cancelled. Every value of kind leads to the same
 * single call, and the action's return value is ignored.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogCancelAction implements DialogInterface.OnCancelListener {
    public final int kind;
    /**
     * Invoked with no arguments on each cancel, so cancelling twice runs it twice.
     */
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 action = this.action;
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return;
                }
            default:
                {
                    action.invoke();
                    return;
                }
        }
    }

    public DialogCancelAction(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
