/*
 * Makes the stored view clickable again when run; ActionClickListener posts it 600 ms after
 * disabling the view.
 */
package app.chat.list;

import android.view.View;

public final class ActionClickResetTask implements Runnable {
    public final View view;

    public ActionClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
