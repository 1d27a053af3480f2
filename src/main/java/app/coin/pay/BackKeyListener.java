/*
 * When the back key is released on a coin-pay dialog, this listener reports a tracking event with
 * the dialog's scene name and request id, then asks the dialog to show its guide. It never
 * consumes the key, so the dialog's default back handling still runs afterwards.
 */
package app.coin.pay;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.crypto.MediaHelper;
import app.util.AppUtils;

// 响应返回键事件
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final CoinPayDialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int resumeCount = CoinPayDialog.resumeCount;
        boolean consumed = false;

        // 响应返回键动作（ACTION_UP）
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            CoinPayDialog payDialog = dialog;
            String sceneName = payDialog.getScene().name();
            String requestId = payDialog.requestId;

            // 上报埋点事件：返回键点击
            AppUtils.trackBatchEvent(
                    MediaHelper.decodeText("rc{aykpfqy"),
                    MediaHelper.decodeText("rc{aykpfqyaenqug"),
                    sceneName,
                    null, null, null, null, null, null,
                    MediaHelper.decodeText("v{rgaeqkp"),
                    null, null, requestId,
                    null, null,
                    MediaHelper.decodeText("eqkparcig"),
                    null, null, null, null, null, null, null, null,
                    16739832
            );

            // The guide is shown after the event is reported. Returning false then passes the key
            // on to the dialog's normal back handling.
            payDialog.showSevenPayGuide();
            consumed = false; // 不拦截返回事件
        }

        return consumed;
    }

    // 构造函数，传入外部类引用
    public BackKeyListener(CoinPayDialog dialog) {
        this.dialog = dialog;
    }
}
