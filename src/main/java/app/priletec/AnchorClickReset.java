package app.priletec;

import android.view.View;

/**
 * Called after the click delay → Re-enables the view's click state
 * */
public final class AnchorClickReset implements Runnable {
    public final View view;

    public AnchorClickReset(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs once the 600 ms delay posted by AnchorClickListener has passed.
        view.setClickable(true);
    }
}
