package app.dialogs;

import android.view.View;

/**
 * Re-enables clickability of the slide-out dismiss button after a 600ms delay.
 */
public final class SlideOutReenabler implements Runnable {
    public final View view;

    public SlideOutReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Ends the 600 ms double-tap guard set by SlideOutDismissListener.
        this.view.setClickable(true);
    }
}
