package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.pay.PayInfo;

/**
 * Click on the close zone of the pay confirm dialog (ConfirmDialog.showConfirmDialog): the dialog
 * closes first, then the callback runs. kind is the call-site selector the dialog passes (2).
 */
public final class PayClickListener implements View.OnClickListener {
    public final PayInfo payInfo;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public final Dialog dialog;
    public final int kind;

    public PayClickListener(PayInfo payInfo, kotlin.jvm.functions.Function0<kotlin.Unit> callback, Dialog dialog, int kind) {
        this.payInfo = payInfo;
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        callback.invoke();
    }
}
