package app.dialogs;

import android.view.View;

/**
 * Restores clickability after the reward click's 600 ms block.
 */
public final class RewardButtonReenableRunnable implements Runnable {
    public final View view;

    public RewardButtonReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
