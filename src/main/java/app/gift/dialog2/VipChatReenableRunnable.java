/*
 * Restores clickability on the VIP chat button after the delayed post from VipChatButtonListener.
 */
package app.gift.dialog2;

import android.view.View;

public final class VipChatReenableRunnable implements Runnable {
    public final View view;

    public VipChatReenableRunnable(View targetView) {
        this.view = targetView;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
