/*
 * Makes the stored view clickable again; FakeMatchTextClickListener posts it 600 ms after a tap.
 */
package app.chat.list;

import android.view.View;

public final class FakeMatchTextResetRunnable implements Runnable {
    public final View view;

    public FakeMatchTextResetRunnable(View view) { this.view = view; }

    @Override
    public void run() { this.view.setClickable(true); }
}
