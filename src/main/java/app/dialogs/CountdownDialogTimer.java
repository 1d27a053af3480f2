package app.dialogs;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.util6.CommonUtils;

/**
 * 1-second countdown that updates {@link #label} with the formatted remaining time
 * and auto-dismisses {@link #dialog} when the timer expires.
 */
public final class CountdownDialogTimer extends CountDownTimer {
    public final TextView label;
    public final Dialog dialog;

    public CountdownDialogTimer(TextView label, Dialog dialog, long millisInFuture) {
        // The interval is fixed at 1000 ms, so the label changes once per second.
        super(millisInFuture, 1000L);
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Remaining milliseconds are truncated to whole seconds, for example 59,999 ms shows as 59
        // s.
        String formatDuration = CommonUtils.formatDuration((int) (millisUntilFinished / 1000));
        this.label.setText(formatDuration);
    }

    @Override
    public void onFinish() {
        // Runs once the full millisInFuture has elapsed.
        this.dialog.dismiss();
    }
}
