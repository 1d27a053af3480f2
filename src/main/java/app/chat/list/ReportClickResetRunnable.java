/*
 * Makes the stored view clickable again; ReportClickListener posts it 600 ms after a footer tap.
 */
package app.chat.list;

import android.view.View;

public final class ReportClickResetRunnable implements Runnable {
    public final View view;

    public ReportClickResetRunnable(View view) { this.view = view; }

    @Override
    public void run() { this.view.setClickable(true); }
}
