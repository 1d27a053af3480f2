package app.dialogs;

import android.view.View;

/**
 * Re-enables clickability of the tracked image dismiss button after a 600ms delay.
 */
public final class TrackedImageDismissReenabler implements Runnable {
    public final View view;

    public TrackedImageDismissReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Ends the 600 ms guard set by TrackedImageDismissClickListener.
        this.view.setClickable(true);
    }
}
