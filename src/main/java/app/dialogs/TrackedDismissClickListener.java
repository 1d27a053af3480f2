/*
 * Runs a dismiss tap in a fixed order: disable the view, send a click event, log the event
 * message, dismiss the dialog, then schedule re-enabling. Both reports go out before the dialog
 * closes, so an exception in either leaves the dialog open.
 */
package app.dialogs;

import static strings.StringDecoder.decodeText;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.analytics.EventReporter2;
import app.live3.EventMessage;
import app.log.Reporter;
import app.tracking.EventSender;
import unnamed.CharShift;

/**
 * Dismiss button that sends a tracked event, posts event message 8213,
 * and dismisses the dialog with a 600ms double-tap guard.
 */
public final class TrackedDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;

    public TrackedDismissClickListener(TextView textView, Dialog dialog) {
        this.view = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);

        // The event value is rebuilt on every tap from the literal. Characters 33 to 127 are
        // remapped through CharShift.offsetMod, wrapped at 94 and offset back by 33.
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
        EventReporter2 eventReporter = new EventReporter2(decodeText("nkxgaatglgevarqrawr"));
        EventSender.putAndSend("gxgpvacevkqp", eventReporter, eventValue, eventReporter, false, 3);

        Reporter reporter = Reporter.INSTANCE;
        Reporter.log(new EventMessage(8213));

        // Dismissal comes after both reports, so the dialog closes only once they have returned.
        this.dialog.dismiss();

        View clickable = this.view;
        clickable.postDelayed(new TrackedDismissReenabler(clickable), 600L);
    }
}
