/*
 * Makes the stored view clickable again when run; SessionTimeClickListener posts it 600 ms after
 * disabling the time line.
 */
package app.chat.list;

import android.view.View;

public final class TimeClickResetTask implements Runnable {
    public final View view;

    public TimeClickResetTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
