/*
 * Makes the stored view clickable again; SvgaClickListener posts it 600 ms after a tap.
 */
package app.chat.list;

import android.view.View;

public final class SvgaResetRunnable implements Runnable {
    public final View view;

    public SvgaResetRunnable(View view) { this.view = view; }

    @Override
    public void run() { this.view.setClickable(true); }
}
