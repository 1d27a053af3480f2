/*
 * Posted by DismissClickListener; running it makes the stored view clickable again after the
 * lockout.
 */
package app.anchor;

import android.view.View;

public final class DismissReenableTask implements Runnable {
    public final View view;

    public DismissReenableTask(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
