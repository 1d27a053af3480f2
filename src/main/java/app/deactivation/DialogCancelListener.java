/*
 * Handles cancelling a dialog. For type 0 it logs and sends a close event before running the
 * callback; any other type only runs the callback.
 */
package app.deactivation;

import app.ui4.AppLog;
import app.analytics.EventReporter2;
import app.crypto.MediaHelper;

import android.content.DialogInterface;

/**
 * 账号注销弹窗取消回调
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final kotlin.jvm.functions.Function0 callback;

    public DialogCancelListener(int type, kotlin.jvm.functions.Function0 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (type) {
            case 0:
                AppLog.log("DeleteAccountReporter", "reportAccountDeactivatedDialogClose");
                // The event name and the parameter key are passed through MediaHelper.decode at
                // runtime before use.
                EventReporter2 reporter = new EventReporter2(MediaHelper.decode("fgngvgaceeqwpvaeqqnkpiaqhhargtkqf"));
                reporter.putParam(MediaHelper.decode("gxgpvacevkqp"), "close");
                EventReporter2.sendDefault(reporter, false, 3);
                // The callback runs in both branches; for type 0 it runs after the report is sent.
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }
}
