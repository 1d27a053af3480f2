package app.dialogs;

import android.view.View;

/**
 * Re-enables clickability of the tracked dismiss button after a 600ms delay.
 */
public final class TrackedDismissReenabler implements Runnable {
    public final View view;

    public TrackedDismissReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Ends the 600 ms double-tap guard set by TrackedDismissClickListener.
        this.view.setClickable(true);
    }
}
