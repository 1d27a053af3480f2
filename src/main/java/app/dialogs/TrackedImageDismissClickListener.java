/*
 * Handles a tap on an image close control. The view is made unclickable, an event is sent under
 * the same encoded event name that TrackedDismissClickListener uses, the dialog is dismissed, and
 * TrackedImageDismissReenabler restores clicks 600 ms later.
 */
package app.dialogs;

import static strings.StringDecoder.decodeText;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.analytics.EventReporter2;
import app.tracking.EventSender;
import unnamed.CharShift;

/**
 * Image button tap that sends a tracked event, dismisses the dialog, and
 * re-enables clickability after a 600ms debounce.
 */
public final class TrackedImageDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public TrackedImageDismissClickListener(ImageView imageView, Dialog dialog) {
        this.view = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        // The value comes from a different source literal than the text-button variant but goes
        // through the same per-character shift, wrapping at 94 for characters 33 to 127.
        char[] chars = new char[5];
        for (int index = 0; index < 5; index++) {
            int code = "enqug".charAt(index);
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
        EventReporter2 eventReporter = new EventReporter2(decodeText("nkxgaatglgevarqrawr"));
        EventSender.putAndSend("gxgpvacevkqp", eventReporter, eventValue, eventReporter, false, 3);
        // Sending comes first, and the dialog closes only once putAndSend returns.
        this.dialog.dismiss();
        View outer = this.view;
        outer.postDelayed(new TrackedImageDismissReenabler(outer), 600L);
    }
}
