package app.dialogs;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Slide-out dismiss button. Animates the supplied {@link CardView} along
 * the Y axis, dismisses the dialog at the end via
 * {@link DismissOnAnimationEndListener} and re-enables the button after 600ms.
 */
public final class SlideOutDismissListener implements View.OnClickListener {
    public final View view;
    public final CardView cardView;
    public final float slideDistance;
    public final Dialog dialog;

    public SlideOutDismissListener(View view, CardView cardView, float slideDistance, Dialog dialog) {
        this.view = view;
        this.cardView = cardView;
        this.slideDistance = slideDistance;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.view.setClickable(false);

        // The card moves from its resting offset to slideDistance over 150 ms; a positive distance
        // moves it down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.cardView, View.TRANSLATION_Y, 0.0f, this.slideDistance).setDuration(150L);
        // The dialog stays open until the animation ends, so dismissal comes about 150 ms after
        // the tap.
        animator.addListener(new DismissOnAnimationEndListener(this.dialog));
        animator.start();

        View clickable = this.view;
        // The 600 ms guard outlasts the 150 ms slide, so the slide cannot be restarted while
        // running.
        clickable.postDelayed(new SlideOutReenabler(clickable), 600L);
    }
}
