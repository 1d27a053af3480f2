/*
 * Posted by ClickOnceListener; running it makes the stored view clickable again, ending the
 * lockout.
 */
package app.anchor;

import android.view.View;

public final class ClickReenableTask implements Runnable {
    public final View view;

    public ClickReenableTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
