package app.priletec;

import android.view.View;

/**
 * Disables the view while a click is handled to prevent rapid repeated clicks.
 */
public final class DelayedClickListener implements View.OnClickListener {
    public final View view;
    public final PKGiftRankFragment host;

    public DelayedClickListener(View view, PKGiftRankFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Blocks further clicks before opening the dialog, so rapid taps open it only once.
        view.setClickable(false);

        // Passes true, where ToggleClickListener passes false.
        PKGiftRankFragment.showRankDialog(host, true);

        // Clicks come back after 600 ms through DelayedClickReset.
        view.postDelayed(new DelayedClickReset(view), 600L); // 600ms delay
    }
}
