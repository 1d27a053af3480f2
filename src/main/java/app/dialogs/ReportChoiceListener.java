/*
 * Turns dialog callbacks into a ReportChoice that resumes the waiting coroutine. onShown resumes
 * with Report, onDismissed with Block and onCancel with Cancel, while onClicked does nothing. The
 * two dialog-based callbacks dismiss the dialog themselves. A cancellable continuation accepts one
 * resume, so only one of the three may fire per dialog.
 */
package app.dialogs;

import android.app.Dialog;

import app.dialog6.DialogActionCallbacks;

public final class ReportChoiceListener implements DialogActionCallbacks {
    public final kotlin.coroutines.Continuation<ReportChoice> continuation;

    public ReportChoiceListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onShown(Dialog dialog) {
        dialog.dismiss();
        ReportChoice choice = ReportChoice.Report;
        continuation.resumeWith(choice);
    }

    @Override
    public final void onDismissed(Dialog dialog) {
        dialog.dismiss();
        ReportChoice choice = ReportChoice.Block;
        continuation.resumeWith(choice);
    }

    @Override
    public final void onClicked() {}

    @Override
    public final void onCancel() {
        // No dismiss here, because a cancel means the dialog is already closing.
        ReportChoice choice = ReportChoice.Cancel;
        continuation.resumeWith(choice);
    }
}
