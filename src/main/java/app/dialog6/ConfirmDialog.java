/*
 * Builds, reports and shows a centred confirmation dialog for a PayInfo. It inflates the layout,
 * creates the dialog and sends one batch tracking event carrying the item's name and token. It
 * then wires the close zone and the confirm button, shows the dialog and returns it. The callback
 * reaches only the close zone's PayClickListener; the confirm button's listener gets the PayInfo
 * and the dialog but no callback.
 */
package app.dialog6;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialogs.PayClickListener;
import app.pay.PayInfo;
import app.ui4.DialogFactory;
import app.util.AppUtils;
import kotlin.ResultKt;

import com.meldedor.lib.images.InflaterProvider;
import com.meldedor.videocall.R;

import strings.StringDecoder;

/**
 * 确认对话框，显示时上报事件
 */
public final class ConfirmDialog {
    public static final Dialog showConfirmDialog(Context context, PayInfo suspendContinuation, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        View rootView = InflaterProvider.getInflater(context).inflate(R.layout.dg2, null);

        Dialog dialog = DialogFactory.createCenteredDialog(context, rootView, false, false, false, false, false, false, 0.0f, 508);

        View closeZoneView = rootView.findViewById(R.id.ktd);
        View confirmBtn = rootView.findViewById(R.id.kv3);

        // Sent when the dialog is built, before show; every other positional field is null, and
        // only name and token are filled.
        AppUtils.trackBatchEvent(
                StringDecoder.decodeText("tgvtkgxgarcig"),
                StringDecoder.decodeText("tgvtkgxgarcigaujqy"),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                suspendContinuation.name,
                null,
                null,
                suspendContinuation.token,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                16740348);
        closeZoneView.setOnClickListener(new PayClickListener(suspendContinuation, callback, dialog, 2));
        // This ActionClickListener is the class from app.chat.ui3, not the one in this package.
        confirmBtn.setOnClickListener(new app.chat.ui3.ActionClickListener(3, suspendContinuation, dialog));
        dialog.show();

        return dialog;
    }
}
