/*
 * Maps a fixed action code to how the dialog closes: action 1 cancels and every other code
 * dismisses. Action 2 then reports an event whose name is built by shifting a literal. Codes
 * outside 0 to 3 also call RuntimeProbe.probe with fixed arguments after dismissing.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.analytics.EventReporter2;
import app.guard.RuntimeProbe;
import unnamed.CharShift;

/**
 * Dialog button handler that dismisses or cancels its dialog depending on
 * {@code action}. Action 2 also reports an event; unknown actions also call
 * {@link RuntimeProbe#probe}.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogButtonClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 1:
                // Unlike dismiss, cancel also runs the dialog's cancel listener before closing it.
                dialog.cancel();
                return;
            case 2:
                dialog.dismiss();
                // The event name is rebuilt on each click. Characters 33 to 127 of the literal are
                // remapped through CharShift.offsetMod, wrapped into a 94-value window and offset
                // back by 33.
                char[] chars = new char[19];
                for (int index = 0; index < 19; index++) {
                    int code = "wrfcvgapqtocnaenqug".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = CharShift.offsetMod(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                EventReporter2 eventReporter = new EventReporter2(new String(chars));
                EventReporter2.sendDefault(eventReporter, false, 3);
                return;
            case 0:
            case 3:
                dialog.dismiss();
                return;
            default:
                // Dismissal comes before the probe call, so the dialog is already closed if probe
                // throws.
                dialog.dismiss();
                RuntimeProbe.probe(23816, -22103, false, 0.16847134F, -9106483240288348115L);
        }
    }
}
