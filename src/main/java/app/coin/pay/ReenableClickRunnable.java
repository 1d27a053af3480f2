/*
 * Makes a view clickable again; it is posted with a delay to end a temporary click lock.
 */
package app.coin.pay;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {

    public final View view;

    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
        // 恢复点击事件
    }
}
