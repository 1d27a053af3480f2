/*
 * Runnable that makes its stored view clickable again, posted by LottieDebounceClickListener after
 * its 600 ms lock.
 */
package app.liveroom.ui;

import android.view.View;

public final class ClickReenableTask implements Runnable {
    public final View view;

    public ClickReenableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
