/*
 * Makes the held view clickable again when run; GameInfoClickListener posts it after a delay to
 * end its click lockout.
 */
package app.chat.ui3;

import android.view.View;

public final class ReenableClickRunnable implements Runnable {
    public final View view;
    public ReenableClickRunnable(View view) {
        this.view = view;
    }

    public void run() {
        this.view.setClickable(true);
    }
}
