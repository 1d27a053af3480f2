package listener;

import android.content.DialogInterface;

import pay.base.BasePayActivity;

/**
 * Dismiss listener of a pay page's dialog; kind 2 is the progress dialog of BasePayActivity.showProgressDialog: once
 * it is dismissed the page forgets it, so the next showProgressDialog builds a new one (GUESS: the one caller passes
 * kind 2 and nothing else reads it).
 */
public final class BindingDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public BindingDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 2 && target instanceof BasePayActivity) {
            ((BasePayActivity) target).progressDialog = null;
        }
    }
}
