/*
 * Makes the stored view clickable again; CancelClickListener posts it after 600 ms.
 */
package app.dialogs;

import android.view.View;

public final class CancelButtonReenableRunnable implements Runnable {
    public final View view;

    public CancelButtonReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
