/*
 * Runnable that makes the held view clickable again; ThrottledClickListener posts it after its 600
 * ms lockout.
 */
package app.overlay;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
