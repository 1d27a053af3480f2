/*
 * Makes the stored view clickable again; CloseClickListener posts it 600 ms after disabling the
 * view.
 */
package app.dialogs;

import android.view.View;

public final class CloseButtonReenableRunnable implements Runnable {
    public final View view;

    public CloseButtonReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
