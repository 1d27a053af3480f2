package app.dialogs;

import android.view.View;

/**
 * Re-enables clickability of the generic dismiss button after a 600ms delay.
 */
public final class DismissClickReenabler implements Runnable {
    public final View view;

    public DismissClickReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Ends the 600 ms double-tap guard set by DismissClickListener.
        this.view.setClickable(true);
    }
}
