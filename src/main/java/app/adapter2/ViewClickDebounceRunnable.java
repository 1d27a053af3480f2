/*
 * When run, makes the stored view clickable again, ending the pause that a click listener began by
 * disabling it.
 */
package app.adapter2;

import android.view.View;

public final class ViewClickDebounceRunnable implements Runnable {
    public final View view;

    public ViewClickDebounceRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
