/*
 * On every dismiss, logs a data event through AppUtils unless PartyDialogs.guideClicked is set.
 * The event name is rebuilt with the character-shift loop each time.
 */
package app.dialogs;

import app.util.AppUtils;
import android.content.DialogInterface;

import unnamed.ImageCaptureHelper;

public final class DialogDismissTracker implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The static flag is read at dismiss time, so setting it any time before the dialog closes
        // suppresses the log.
        if (!PartyDialogs.guideClicked) {
            // Decode the obfuscated text by shifting printable ASCII characters.
            char[] chars = new char[5];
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
            AppUtils.logDataEvent(new String(chars));
        }
    }
}
