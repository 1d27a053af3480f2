/*
 * Makes the stored view clickable again; PurchaseClickListener posts it 600 ms after disabling the
 * view.
 */
package app.dialogs;

import android.view.View;

public final class PurchaseButtonReenableRunnable implements Runnable {
    public final View view;

    public PurchaseButtonReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
