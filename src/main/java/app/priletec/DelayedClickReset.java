package app.priletec;

import android.view.View;

/**
 * Called after the click delay → Re-enables the view's click state
 * */
public final class DelayedClickReset implements Runnable {
    public final View view;

    public DelayedClickReset(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs on the view's thread once the 600 ms delay posted by DelayedClickListener has
        // passed.
        view.setClickable(true);
    }
}
