/*
 * Handles the close icon that PrivateRoomPriceDialogFactory wires up. It disables the icon, builds
 * an action string with the character-shift loop and reports it as one analytics event. It then
 * dismisses the dialog and re-enables the icon 600 ms later.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.analytics.EventReporter2;
import app.crypto.StringTable;
import unnamed.ImageCaptureHelper;

public final class CloseClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    @Override
    public final void onClick(View clicked) {
        View target = this.view;
        target.setClickable(false);
        // Decode the obfuscated text by shifting printable ASCII characters.
        char[] chars = new char[5];
        // A character from 33 to 127 goes through sumModulo with -33 and -2 over 94. A negative
        // remainder gets 94 added, then 33 is added back. Any other character is copied as it is.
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
        EventReporter2 reporter;
        EventReporter2 reporter1 = reporter = new EventReporter2(StringTable.MediaHelper.decodeText("eqphktocvkqparqrawr"));
        // The same reporter is filled and sent. The trailing false and 3 match what the other
        // listeners pass to sendDefault.
        logger.HashCombiner.putAndSend("gxgpvacevkqp", reporter, action, reporter1, false, 3);
        // The event is sent before dismissal, so it goes out even though the dialog closes in the
        // same tap.
        dialog.dismiss();
        target.postDelayed(new CloseButtonReenableRunnable(target), 600L);
    }

    public CloseClickListener(ImageView view, Dialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }
}
