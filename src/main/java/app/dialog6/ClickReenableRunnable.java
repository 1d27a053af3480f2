/*
 * Restores clickability of the held view when run; ClickDebounceListener posts it 600 ms after a
 * click.
 */
package app.dialog6;

import android.view.View;

public final class ClickReenableRunnable implements Runnable {
   public final View v;

    public ClickReenableRunnable(View v) {
        this.v = v;
    }

    @Override
    public final void run() {
        this.v.setClickable(true);
    }
}
