/*
 * Runnable that re-enables clicks on the captured view; PayMethodClickListener posts it 600 ms
 * after a click.
 */
package app.chat.list;

import android.view.View;

public final class ItemClickResetTask implements Runnable {
    public final View $clickableView;

    public ItemClickResetTask(View view) {
        this.$clickableView = view;
    }

    @Override
    public final void run() {
        $clickableView.setClickable(true);
    }
}
