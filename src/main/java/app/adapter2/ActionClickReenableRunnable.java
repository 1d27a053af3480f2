package app.adapter2;

import android.view.View;

/** Makes the row clickable again after a click was handled. */
public final class ActionClickReenableRunnable implements Runnable {
    public final View view;

    public ActionClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
