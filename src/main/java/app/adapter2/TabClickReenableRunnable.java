package app.adapter2;

import android.view.View;

/** Makes the tab clickable again after a click was handled. */
public final class TabClickReenableRunnable implements Runnable {
    public final View view;

    public TabClickReenableRunnable(View view) {
        this.view = view;
    }

    /**
     * Posted with a 600 ms delay by TabClickListener.onClick.
     */
    @Override
    public final void run() {
        view.setClickable(true);
    }
}
