/*
 * Does the same job as ReenableClickRunnable, restoring the stored view's clickability when run,
 * and is posted by PayResultCloseListener.
 */
package app.pay2;

import android.view.View;

public final class ReenableClickTask implements Runnable {
    public final View view;

    public ReenableClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
