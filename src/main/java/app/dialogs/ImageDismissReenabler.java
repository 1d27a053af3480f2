package app.dialogs;

import android.view.View;

/**
 * Re-enables clickability of the image dismiss button after a 600ms delay
 * so the user cannot double-tap.
 */
public final class ImageDismissReenabler implements Runnable {
    public final View view;

    public ImageDismissReenabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Posted by ImageDismissClickListener 600 ms after a tap, which ends its guard.
        this.view.setClickable(true);
    }
}
