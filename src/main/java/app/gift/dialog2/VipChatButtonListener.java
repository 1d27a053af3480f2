/*
 * Handles the VIP button in a chat dialog. It opens the VIP card screen for this session and peer,
 * dismisses the dialog, reports a click event and runs the onConfirm callback. The button is
 * disabled during the click and re-enabled 600 ms later by VipChatReenableRunnable.
 */
package app.gift.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.analytics.EventReporter2;
import kotlin.jvm.functions.Function0;
import unnamed.ImageCaptureHelper;
import app.gift6.PaySuccessReporter;
import activity.MiscUtils;

import com.meldedor.videocall.internal.activity.VipCardActivity;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

public final class VipChatButtonListener implements View.OnClickListener {
    public final View view;
    public final Context context;
    public final String sessionId;
    public final String peerId;
    public final Dialog dialog;
    public final Function0 onConfirm;

    public VipChatButtonListener(View view, Context context, String sessionId, String peerId, Dialog dialog, Function0 onConfirm) {
        this.view = view;
        this.context = context;
        this.sessionId = sessionId;
        this.peerId = peerId;
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v) {
        // Disabling clicks first stops a double tap from opening the VIP screen twice.
        view.setClickable(false);
        VipCardActivity.Companion.getClass();
        StringBuilder builder = new StringBuilder();
        char[] plain = new char[10];
        int idx = 0;
        while (idx < 10) {
            int code = "xkraiwkfga".charAt(idx);
            char decrypted = (char) code;
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                decrypted = (char) ((shifted >= 0 ? shifted : shifted + 94) + 33);
            }
            plain[idx] = decrypted;
            idx++;
        }
        // The trigger name is a prefix rebuilt from the literal followed by ChatVipExtras.code;
        // with code 3, the name ends in 3.
        MiscUtils.appendChars(plain, builder);
        String triggerName = builder.append(ChatVipExtras.code).toString();

        // The screen opens before the dialog is dismissed, and the event and callback follow.
        VipCardActivity.Companion.start(context, triggerName, EventScene.ChatVip, sessionId, peerId);
        dialog.dismiss();
        boolean googlePlayAvailable = PaySuccessReporter.googlePlayAvailable;
        char[] eventChars = new char[20];
        int eventIdx = 0;
        while (eventIdx < 20) {
            int code = "xkrakoagpvt{aenkemgf".charAt(eventIdx);
            char decrypted = (char) code;
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                decrypted = (char) ((shifted >= 0 ? shifted : shifted + 94) + 33);
            }
            eventChars[eventIdx] = decrypted;
            eventIdx++;
        }
        String eventName = new String(eventChars);
        EventReporter2.sendDefault(new EventReporter2(eventName), false, 3);
        // onConfirm runs after the dialog is gone, so it must not rely on the dialog still
        // showing.
        onConfirm.invoke();
        view.postDelayed(new VipChatReenableRunnable(view), 600L);
    }
}
