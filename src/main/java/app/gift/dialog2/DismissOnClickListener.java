/*
 * Handles a tap on a dialog's close image: it blocks further taps, reports an event, dismisses the
 * dialog, and schedules DismissReenableRunnable to make the view clickable again after 600 ms.
 */
package app.gift.dialog2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.analytics.EventReporter2;
import unnamed.ImageCaptureHelper;
import app.gift6.PaySuccessReporter;

public final class DismissOnClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public DismissOnClickListener(ImageView targetView, Dialog dialog) {
        this.view = targetView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        View view = this.view;
        // Disabling clicks first stops a quick double tap from reporting the event twice.
        view.setClickable(false);
        boolean googlePlayAvailable = PaySuccessReporter.googlePlayAvailable;
        // The event name is rebuilt from the literal with the same shift-and-wrap rule used across
        // these files.
        char[] plain = new char[18];
        int idx = 0;
        while (idx < 18) {
            int code = "xkrakoagpvt{aenqug".charAt(idx);
            char decrypted = (char) code;
            if (code <= 127 && code >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(code, -33, -2, 94);
                decrypted = (char) (shifted >= 0 ? shifted + 33 : shifted + 94 + 33);
            }
            plain[idx] = decrypted;
            idx++;
        }
        String eventName = new String(plain);
        EventReporter2.sendDefault(new EventReporter2(eventName), false, 3);
        this.dialog.dismiss();
        // The view passed to the constructor, not the clicked argument v, is the one re-enabled.
        this.view.postDelayed(new DismissReenableRunnable(this.view), 600L);
    }
}
