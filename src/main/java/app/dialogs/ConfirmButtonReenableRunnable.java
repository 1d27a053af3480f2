/*
 * Makes the stored view clickable again; ConfirmClickListener2 posts it 600 ms after disabling the
 * view.
 */
package app.dialogs;

import android.view.View;

public final class ConfirmButtonReenableRunnable implements Runnable {
    public final View view;

    public ConfirmButtonReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
