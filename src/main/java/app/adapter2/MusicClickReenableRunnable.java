package app.adapter2;

import android.view.View;

/** Makes the music row clickable again after a click was handled. */
public final class MusicClickReenableRunnable implements Runnable {
    public final View view;

    public MusicClickReenableRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
