/*
 * Makes the stored view clickable again; FakeMatchClickListener posts it 600 ms after a tap.
 */
package app.chat.list;

import android.view.View;

public final class FakeMatchResetRunnable implements Runnable {
    public final View view;

    public FakeMatchResetRunnable(View view) { this.view = view; }

    @Override
    public void run() { this.view.setClickable(true); }
}
