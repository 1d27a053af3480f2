package app.dialogs;

import android.view.View;

/**
 * Re-enables clickability of the activation dialog's button after a 600ms delay.
 */
public final class ActivationClickReenabler implements Runnable {
    public final View view;

    public ActivationClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Posted 600 ms after a tap by ActivationRewardClickListener, ending its double-tap guard.
        this.view.setClickable(true);
    }
}
