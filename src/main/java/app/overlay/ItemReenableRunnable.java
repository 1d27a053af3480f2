/*
 * Runnable that makes the held view clickable again; ItemClickListener posts it after its 600 ms
 * lockout.
 */
package app.overlay;

import android.view.View;

public final class ItemReenableRunnable implements Runnable {
    public final View view;

    public ItemReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
