/*
 * Handles one tap on the activation reward button in a fixed order: disable the view, dismiss the
 * dialog, optionally launch an activity and call onDone, report an analytics event, then schedule
 * re-enabling. The launch and onDone happen only for the non-primary button while the reward data
 * is in countdown status. The same countdown status picks the event. One event carries a variant
 * value, the coin count, the source and a value chosen by isPrimary. The other carries the user
 * type and the coin count.
 */
package app.dialogs;

import static strings.StringDecoder.decodeText;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import app.analytics.EventReporter2;
import app.chat.MessageHelper;
import app.ui4.AppLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.CharShift;

import com.meldedor.videocall.lib_commons.model.ActivationRewardData;

/**
 * Handles the button click on the activation reward dialog.
 * Dismisses the dialog; when the flag is off and the countdown is running, it first launches
 * an intent carrying the package name and uid and then calls {@link #onDone}.
 * Reports the click and re-enables the button after 600 ms.
 */
public final class ActivationRewardClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final boolean isPrimary;
    public final ActivationRewardData rewardData;
    public final Context context;
    public final Function0<Unit> onDone;
    public final String source;

    public ActivationRewardClickListener(TextView textView, Dialog dialog, boolean isPrimary, ActivationRewardData rewardData, Context context, Function0<Unit> onDone, String source) {
        this.view = textView;
        this.dialog = dialog;
        this.isPrimary = isPrimary;
        this.rewardData = rewardData;
        this.context = context;
        this.onDone = onDone;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        // Further taps are ignored until the ActivationClickReenabler posted at the end runs.
        this.view.setClickable(false);
        this.dialog.dismiss();

        // Both conditions must hold. A primary button, or data outside countdown status, skips the
        // launch and onDone entirely.
        if (!this.isPrimary && this.rewardData.isCountdownStatus()) {
            Context ctx = this.context;
            try {
                Intent intent = new Intent(decodeText("cpftqkf0ugvvkpiu0CRRaPQVKHKECVKQPaUGVVKPIU"));
                // On API 26 and above, the package name and uid go under one pair of extra keys;
                // older versions use a different pair.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.putExtra(decodeText("cpftqkf0rtqxkfgt0gzvtc0CRRaRCEMCIG"), ctx.getPackageName());
                    intent.putExtra(decodeText("cpftqkf0rtqxkfgt0gzvtc0EJCPPGNaKF"), ctx.getApplicationInfo().uid);
                } else {
                    intent.putExtra(decodeText("crrarcemcig"), ctx.getPackageName());
                    intent.putExtra(decodeText("crrawkf"), ctx.getApplicationInfo().uid);
                }
                ctx.startActivity(intent);
            } catch (Exception e) {
                ctx.startActivity(new Intent(decodeText("cpftqkf0ugvvkpiu0UGVVKPIU")));
                String logTag = AppLog.TAG;
                AppLog.logErrorWithThrowable(decodeText("PqvkhkecvkqpWvknu"), decodeText("qrgpPqvkhkecvkqpUgv"), e);
            }
            this.onDone.invoke();
        }

        // Countdown status is read again here, so the reporting branch is chosen independently of
        // isPrimary.
        if (this.rewardData.isCountdownStatus()) {
            String eventValue = decodeText("enkem");
            String variantValue = decodeText(this.isPrimary ? "3" : "2");
            String coinsValue = String.valueOf(this.rewardData.getCoinsValid());
            String stateValue = decodeText(this.isPrimary ? "qp" : "qhh");

            EventReporter2 eventReporter = new EventReporter2(decodeText("tgokpfaigvaigouarqrwr"));
            eventReporter.putParam(decodeText("gxgpvacevkqp"), eventValue);
            eventReporter.putParam(decodeText("dvav{rg"), variantValue);
            eventReporter.putParam(decodeText("igo"), coinsValue);
            eventReporter.putParam(decodeText("uqwteg"), this.source);
            eventReporter.putParam(decodeText("pqvkhkecvkqp"), stateValue);
            EventReporter2.sendDefault(eventReporter, false, 3);
        } else {
            // Each character of the literal in the range 33 to 127 is remapped through
            // CharShift.offsetMod into a 94-value window. A negative result is wrapped by adding
            // 94 and then offset back by 33. Other characters are copied unchanged.
            char[] chars = new char[5];
            for (int index = 0; index < 5; index++) {
                int code = "enkem".charAt(index);
                if (code <= 127 && code >= 33) {
                    int shifted = CharShift.offsetMod(code, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[index] = (char) code;
            }
            String eventValue = new String(chars);
            String userType = this.rewardData.getUserType();
            String coinsValue = String.valueOf(this.rewardData.getCoinsValid());

            EventReporter2 eventReporter2 = new EventReporter2(decodeText("igvaigouarqrwr"));
            // The three keys go in as raw literals, unlike the decodeText calls in the other
            // branch, and are paired with the values derived just above.
            MessageHelper.putThreeEncodedPairs(
                    "gxgpvacevkqp", eventReporter2, eventValue,
                    "wugtav{rg", userType,
                    "igo", coinsValue);
            EventReporter2.sendDefault(eventReporter2, false, 3);
        }

        View clickable = this.view;
        // The same view becomes clickable again 600 ms after the tap; by then the dialog is
        // already dismissed.
        clickable.postDelayed(new ActivationClickReenabler(clickable), 600L);
    }
}
