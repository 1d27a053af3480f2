/*
 * Makes the stored view clickable again; GameCardClickListener posts it 600 ms after it disables a
 * game row.
 */
package app.chat.list;

import android.view.View;

public final class ClickableResetRunnable implements Runnable {
    public final View view;

    public ClickableResetRunnable(View view) { this.view = view; }

    @Override
    public void run() { this.view.setClickable(true); }
}
