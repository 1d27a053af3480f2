/*
 * Re-enables clicks on a payment row; PayMethodClickListener2 posts it 600 ms after a tap disables
 * them.
 */
package app.chat.list;

import android.view.View;

public final class PayMethodClickResetTask implements Runnable {
    public final View view;

    public PayMethodClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
