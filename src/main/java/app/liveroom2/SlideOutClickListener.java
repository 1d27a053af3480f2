/*
 * On click, slides the layout along Y from 0 to distance over 150 ms and attaches
 * CallDialogAnimatorListener, built with the callback, to the animation. The clicked view stays
 * unclickable for 600 ms, well past the animation's end.
 */
package app.liveroom2;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 点击后将布局沿 Y 轴滑出，并在 600ms 内防止重复点击。
 */
public final class SlideOutClickListener implements android.view.View.OnClickListener {
   public SlideOutClickListener(View view, ConstraintLayout layout, float distance, CallDialogHost callback) {
      this.view = view;
      this.layout = layout;
      this.distance = distance;
      this.callback = callback;
   }

   @Override
   public final void onClick(View clickedView) {
      // 暂时禁用点击，600ms 后恢复
      View target = this.view;
      target.setClickable(false);
      // The start value is always 0, so a layout that is already translated jumps back before
      // sliding.
      ObjectAnimator animator = ObjectAnimator.ofFloat(this.layout, View.TRANSLATION_Y, 0.0F, this.distance).setDuration(150L);
      CallDialogAnimatorListener listener = new CallDialogAnimatorListener(this.callback);
      animator.addListener(listener);
      animator.start();
      target.postDelayed(new SlideOutResetClickRunnable(target), 600L);
   }

   public final View view;
   public final ConstraintLayout layout;
   public final float distance;
   public final CallDialogHost callback;
}
