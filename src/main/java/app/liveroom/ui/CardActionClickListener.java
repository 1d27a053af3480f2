/*
 * Click handler that blocks repeat taps: it makes its view unclickable and posts
 * CardActionReenableTask to restore clicks 600 ms later.
 */
package app.liveroom.ui;

import android.view.View;

public final class CardActionClickListener implements View.OnClickListener {
    public final View view;

    public CardActionClickListener(View view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.view.postDelayed(new CardActionReenableTask(this.view), 600);
    }
}
