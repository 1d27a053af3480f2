package app.priletec;

import android.view.View;

/**
 * Disables the view while a click is handled to prevent rapid repeated clicks.
 */

public final class ToggleClickListener implements View.OnClickListener {
    public final View view;
    public final PKGiftRankFragment host;

    public ToggleClickListener(View view, PKGiftRankFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Blocks further clicks before opening the dialog, so rapid taps open it only once.
        view.setClickable(false);

        // Passes false, where DelayedClickListener passes true.
        PKGiftRankFragment.showRankDialog(host, false);

        view.postDelayed(new ToggleClickReset(view), 600L); // 600ms delay
    }
}
