/*
 * Posted after a click to make the captured view clickable again, which ends the double-tap guard.
 */
package app.pay2;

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
