/*
 * Click handler for a Lottie view. It locks the view, calls the panel's showGameDialog with false,
 * and re-enables clicks 600 ms later through ClickReenableTask.
 */
package app.liveroom.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieDebounceClickListener implements View.OnClickListener {
    public final View clickTarget;
    public final LiveGemViewHolder panel;

    public LottieDebounceClickListener(LottieAnimationView view, LiveGemViewHolder panel) {
        this.clickTarget = view;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        this.clickTarget.setClickable(false);
        this.panel.showGameDialog(false);
        this.clickTarget.postDelayed(new ClickReenableTask(this.clickTarget), 600);
    }
}
