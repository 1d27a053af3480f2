/*
 * Makes the stored view clickable again; OpenActivityClickListener posts it 600 ms after disabling
 * the view.
 */
package app.dialogs;

import android.view.View;

public final class OpenActivityReenableRunnable implements Runnable {
    public final View view;

    public OpenActivityReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
