/*
 * Drives a reward badge through a queue of pending amounts. Each animation start shows the head of
 * the pending list with a "+" prefix and removes it. Each end either restarts animatorSet while
 * amounts remain or hides the badge. The list is the caller's ArrayList held by reference, so
 * items the caller adds later are also consumed.
 */
package app.liveroom2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.widget.TextView;

import app.collections.CollectionJoiner;
import app.dialog.callback.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class AnimatorChainListener implements Animator.AnimatorListener {
   public AnimatorChainListener(ArrayList list, LiveEarnTaskPanel holder, AnimatorSet animatorSet) {
      this.pending = list;
      this.holder = holder;
      this.animatorSet = animatorSet;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      List pending = this.pending;
      // On an empty list nothing is shown or removed, so an extra start leaves the badge as it
      // was.
      if (!pending.isEmpty()) {
         TextView badge = this.holder.rewardBadge;
         badge.setText("+" + ((Number) pending.get(0)).intValue());
         if (pending.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
         }

         pending.remove(0);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      List<Integer> pending = this.pending;
      boolean hasPending = !pending.isEmpty();
      LiveEarnTaskPanel holder = this.holder;
      // For example, with [5, 10] the start shows +5 and leaves [10]; the end then finds the list
      // non-empty and restarts the set.
      if (hasPending) {
         TextView badge = holder.rewardBadge;
         // This text comes from CollectionJoiner.last over the remaining list, not from the head
         // that the next start consumes.
         badge.setText(new StringBuilder("+").append(((Number) CollectionJoiner.last(pending)).intValue()).toString());
         this.animatorSet.start();
      } else {
         ViewUtils.hide(holder.rewardBadge);
      }
   }

   public final List<Integer> pending;
   public final LiveEarnTaskPanel holder;
   public final AnimatorSet animatorSet;
}
