package app.liveroom2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the call-dialog panel's slide-out (SlideOutClickListener): the panel has left the screen,
 * so the host is told.
 */
public final class CallDialogAnimatorListener extends AnimatorListenerAdapter {
   public CallDialogAnimatorListener(CallDialogHost host) {
      this.host = host;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      host.onSlideOut();
   }

   public final CallDialogHost host;
}
