/*
 * Runnable that makes the captured view clickable again; ItemClickDebouncer posts it after a delay
 * to end its click lockout.
 */
package app.chat.list;

import android.view.View;

public final class ClickResetTask implements Runnable {
    public final View $clickableView;

    public ClickResetTask(View view) {
        this.$clickableView = view;
    }

    @Override
    public final void run() {
        $clickableView.setClickable(true);
    }
}
