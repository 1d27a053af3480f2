/*
 * Restores clickability on a view after a delayed post from DismissOnClickListener.
 */
package app.gift.dialog2;

import android.view.View;

public final class DismissReenableRunnable implements Runnable {
    public final View view;

    public DismissReenableRunnable(View targetView) {
        this.view = targetView;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
