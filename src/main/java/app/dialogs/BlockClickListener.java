/*
 * Handles the Block choice. It dismisses the dialog, adds the ReportCallback to BlockListManager's
 * shared callback list if it is not already there, and resumes the waiting coroutine with
 * ReportChoice.Block.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.account4.BlockListManager;
import app.account4.StatusCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BlockClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ReportCallback listener;
    public final kotlin.coroutines.Continuation<ReportChoice> continuation;

    @Override
    public final void onClick(View clicked) {
        dialog.dismiss();
        BlockListManager.INSTANCE.getClass();
        CopyOnWriteArrayList<StatusCallback> list = BlockListManager.INSTANCE.getBlockCallbacks();
        ReportCallback callback = this.listener;
        // The contains check keeps the same callback from being added twice on repeated taps.
        // ReportCallback removes itself after either outcome.
        if (!list.contains(callback)) {
            list.add(callback);
        }
        ReportChoice group = ReportChoice.Block;
        // Passing the enum directly counts as a successful result for the suspended caller.
        continuation.resumeWith(group);
    }

    public BlockClickListener(Dialog dialog, ReportCallback listener, kotlinx.coroutines.CancellableContinuation continuation) {
        this.dialog = dialog;
        this.listener = listener;
        this.continuation = continuation;
    }
}
