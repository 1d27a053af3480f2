/*
 * Re-enables clicks on the stored view; DebouncedClickListener posts it 600 ms after a click
 * disables them.
 */
package app.chat.list;

import android.view.View;

public final class ClickResetTask implements Runnable {
    public final View view;

    public ClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
