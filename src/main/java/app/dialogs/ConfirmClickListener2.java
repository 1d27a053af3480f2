/*
 * Handles the confirm button of the price dialog. It disables the button, reports an analytics
 * event whose action string comes from the 12-character shift loop, and passes the checkbox state
 * to the callback. It then dismisses the dialog and restores clickability after 600 ms.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import kotlin.jvm.functions.Function1;
import unnamed.ImageCaptureHelper;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final View view;
    /**
     * May be null. In that case a tap only reports the event and dismisses the dialog.
     */
    public final Function1 callback;
    public final CheckBox checkBox;
    public final Dialog dialog;

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        // Decode the obfuscated text by shifting printable ASCII characters.
        char[] chars = new char[12];
        // Same per-character shift as the other listeners, applied to 12 characters. Characters
        // outside 33..127 pass through unchanged.
        for (int index = 0; index < 12; index++) {
            int c = "rc{acpfalqkp".charAt(index);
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
        EventReporter2 reporter;
        EventReporter2 reporter1 = reporter = new EventReporter2(StringTable.MediaHelper.decodeText("eqphktocvkqparqrawr"));
        logger.HashCombiner.putAndSend("gxgpvacevkqp", reporter, action, reporter1, false, 3);
        Function1 callback = this.callback;
        if (callback != null) {
            // The checkbox is read at tap time and handed over as a boxed Boolean; any return
            // value is ignored.
            callback.invoke(checkBox.isChecked());
        }
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        dialog.dismiss();
        target.postDelayed(new ConfirmButtonReenableRunnable(target), 600L);
    }

    public ConfirmClickListener2(TextView view, Function1 callback, CheckBox checkBox, Dialog dialog) {
        this.view = view;
        this.callback = callback;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }
}
