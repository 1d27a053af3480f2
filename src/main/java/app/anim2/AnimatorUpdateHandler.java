/*
 * Routes each frame of a ValueAnimator to one of five targets chosen by kind: a shake component, a
 * pager binding's two progress bars, a card binding's text, a marquee view or a capture button.
 * The target is stored as Object and cast inside the branch, so kind and target type must match,
 * or the first frame throws ClassCastException. Any kind other than 0 to 3 takes the default
 * capture-button branch.
 */
package app.anim2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

import app.match.MatchFragment;
import app.ui.binding.SwipeCardBinding;
import app.ui.binding.TabPagerBinding;

import com.meldedor.videocall.internal.activity.user.ShakeAnimComponent;
import com.meldedor.videocall.live.view.HorizontalMarqueeImageTextView;
import com.luck.picture.lib.camera.view.CaptureButton;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      Object target = this.target;
      switch (this.kind) {
      case 0: {
         ShakeAnimComponent component = (ShakeAnimComponent) target;
         int value = (Integer) animator.getAnimatedValue();
         // Values 0 and 1 re-arm the component at the start of each cycle.
         if (value == 0 || value == 1) {
            component.setActive(true);
         }

         // The active flag makes the set start only once per cycle, on the first frame above 30,
         // and not again on later frames.
         if (value > 30 && component.getActive()) {
            component.getAnimatorSet().start();
            component.setActive(false);
         }
         return;
      }
      case 1: {
         TabPagerBinding binding = (TabPagerBinding) target;
         int startIndex = MatchFragment.START_INDEX;
         int value = (Integer) animator.getAnimatedValue();
         ProgressBar progressBar = binding.tvListDivider1;
         // The bars count down. With a max of 100 and a value of 30, both bars show 70.
         int remaining = progressBar.getMax() - value;
         binding.progressLoading.setProgress(remaining);
         progressBar.setProgress(progressBar.getMax() - value);
         return;
      }
      case 2: {
         SwipeCardBinding binding = (SwipeCardBinding) target;
         String text = animator.getAnimatedValue().toString();
         binding.timeText.setText(text);
         return;
      }
      case 3: {
         View view = (HorizontalMarqueeImageTextView) target;
         int defaultFlag = HorizontalMarqueeImageTextView.DEFAULT_FLAG;
         // Only a redraw is requested, and the animated value is not read.
         view.invalidate();
         return;
      }
      default: {
         CaptureButton button = (CaptureButton) target;
         int captureFlag = CaptureButton.cW;
         // This branch needs the animator to produce Float values. The field is set before
         // invalidate so the redraw uses the new value.
         button.bt = (Float) animator.getAnimatedValue();
         button.invalidate();
         return;
      }
      }
   }

   public AnimatorUpdateHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
