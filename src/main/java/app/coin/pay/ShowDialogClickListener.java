/*
 * Guards a view against repeated taps while it opens the turntable auto-pop dialog. On click it
 * disables the view, logs a data event, and shows the dialog through the coin-pay dialog's parent
 * fragment manager with that dialog's scene. It then posts a ReenableClickRunnable that restores
 * clicking 600 ms later. The event name and the dialog tag are built at click time by the
 * per-character loops below.
 */
package app.coin.pay;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.pricing.TurntableDialog;
import app.util.AppUtils;

import com.meldedor.videocall.lib_commons.widget.AnimEffectView;

import unnamed.ImageCaptureHelper;

// 点击后暂时禁用视图，弹出弹窗并在延时后恢复可点击
public final class ShowDialogClickListener implements View.OnClickListener {

    public final CoinPayDialog fragment;
    public final View view;

    // 构造函数：接收被点击的视图与所属弹窗
    public ShowDialogClickListener(AnimEffectView view, CoinPayDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clickedView) {
        // 临时禁用点击
        View v = view;
        // Because the view is disabled first, taps in the next 600 ms are ignored and the dialog
        // cannot be shown twice from a quick double tap.
        v.setClickable(false);

        CoinPayDialog payDialog = fragment;
        char[] eventChars = new char[5];
        // Each character from 33 to 127 goes through offsetMod, is wrapped into 0..93 by adding 94
        // when negative, and is moved back up by 33. Characters outside that range are copied
        // unchanged.
        for (int index = 0; index < 5; index++) {
            int ch = "enkem".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            eventChars[index] = (char) ch;
        }

        // 记录事件
        AppUtils.logDataEvent(new String(eventChars));

        // 读取自动弹窗标志（未使用）
        boolean isAutoPopUp = TurntableDialog.autoPopShown;

        // The turntable dialog is shown through the parent's fragment manager, not through this
        // dialog's child manager.
        FragmentManager fragmentManager = payDialog.getParentFragmentManager();
        char[] keyChars = new char[13];
        // Same per-character transform as the event name, producing the tag passed to show.
        for (int index = 0; index < 13; index++) {
            int ch = "tgejctigarcig".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = ImageCaptureHelper.offsetMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            keyChars[index] = (char) ch;
        }

        // 弹出自动弹窗
        TurntableDialog.autoPopHelper.show(
                fragmentManager,
                new String(keyChars),
                payDialog.getScene(),
                false,
                120
        );

        // 在 600ms 后重新启用点击
        view.postDelayed(new ReenableClickRunnable(v), 600L);
    }
}
