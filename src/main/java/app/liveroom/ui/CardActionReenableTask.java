/*
 * Runnable that makes its stored view clickable again, posted by CardActionClickListener after its
 * 600 ms lock.
 */
package app.liveroom.ui;

import android.view.View;

public final class CardActionReenableTask implements Runnable {
    public final View view;

    public CardActionReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
