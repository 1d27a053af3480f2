/*
 * Handles a tap on the activation reward button. It disables the view, dismisses the dialog and
 * sends one analytics event. RewardButtonReenableRunnable then re-enables the view 600 ms later.
 * Which event is sent depends on the reward data's countdown status. The countdown branch reports
 * the action, a label, the coin count, the source and a type, with the label and type chosen by
 * useAltText. The other branch reports the action, the user type and the coin count under a
 * different event name.
 */
package app.dialogs;

import app.chat.MessageHelper;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.analytics.EventReporter2;
import app.chat.Diagnostics;
import app.crypto.StringTable;
import com.meldedor.videocall.lib_commons.model.ActivationRewardData;
import unnamed.ImageCaptureHelper;

public final class ActivationRewardClickListener2 implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final ActivationRewardData rewardData;
    /**
     * Read only in the countdown branch, where it picks between two label strings and two type
     * strings.
     */
    public final boolean useAltText;
    /**
     * Sent as a parameter only in the countdown branch.
     */
    public final String source;

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        // Stays unclickable until the runnable posted at the end runs, so a fast double tap cannot
        // send two events.
        target.setClickable(false);
        dialog.dismiss();
        ActivationRewardData data = rewardData;
        if (data.isCountdownStatus()) {
            String action = StringTable.MediaHelper.decodeText("enqug");
            boolean altText = this.useAltText;
            String label = StringTable.MediaHelper.decodeText(altText ? "3" : "2");
            String coins = String.valueOf(data.getCoinsValid());
            String type = StringTable.MediaHelper.decodeText(altText ? "qp" : "qhh");
            EventReporter2 reporter = new EventReporter2(StringTable.MediaHelper.decodeText("tgokpfaigvaigouarqrwr"));
            reporter.putParam(StringTable.MediaHelper.decodeText("gxgpvacevkqp"), action);
            reporter.putParam(StringTable.MediaHelper.decodeText("dvav{rg"), label);
            reporter.putParam(StringTable.MediaHelper.decodeText("igo"), coins);
            reporter.putParam(StringTable.MediaHelper.decodeText("uqwteg"), source);
            reporter.putParam(StringTable.MediaHelper.decodeText("pqvkhkecvkqp"), type);
            EventReporter2.sendDefault(reporter, false, 3);
        } else {
            // Decode the obfuscated text by shifting printable ASCII characters.
            char[] chars = new char[5];
            // Characters outside 33..127 are copied unchanged. In-range ones go through sumModulo,
            // and a negative remainder is raised by 94 before 33 is added back.
            for (int index = 0; index < 5; index++) {
                int c = "enqug".charAt(index);
                if (c <= 127 && c >= 33) {
                    int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    c = shifted + 33;
                }
                chars[index] = (char) c;
            }
            String action = new String(chars);
            String userType = data.getUserType();
            String coins = String.valueOf(data.getCoinsValid());
            EventReporter2 reporter;
            // Both locals refer to the same reporter: one is filled with parameters and the other
            // is sent.
            EventReporter2 reporter1 = reporter = new EventReporter2(StringTable.MediaHelper.decodeText("igvaigouarqrwr"));
            // Puts the action, user type and coin count under the three key strings given beside
            // them.
            MessageHelper.putThreeEncodedPairs("gxgpvacevkqp", reporter, action, "wugtav{rg", userType, "igo", coins);
            EventReporter2.sendDefault(reporter1, false, 3);
        }
        // The delay of 600 ms is the same one the other button listeners in this package use
        // before restoring clickability.
        target.postDelayed(new RewardButtonReenableRunnable(target), 600L);
    }

    /**
     * Takes an ImageView but stores it as a plain View, because only setClickable and postDelayed
     * are used.
     */
    public ActivationRewardClickListener2(ImageView view, Dialog dialog, ActivationRewardData rewardData, boolean useAltText, String source) {
        this.view = view;
        this.dialog = dialog;
        this.rewardData = rewardData;
        this.useAltText = useAltText;
        this.source = source;
    }
}
