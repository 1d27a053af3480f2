package app.upload

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Attention animations for panels. pulse plays on the given set, so the caller can keep the set and
 * cancel it to stop the pulse (AnimStateCollector, PanelStateCollector).
 */
object DialogHelper {

    /** Scales the view up and back down, over and over, until the set is cancelled. */
    fun pulse(view: View, animatorSet: AnimatorSet) {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 800L
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                // A cancelled pulse leaves the view at its normal size.
                view.scaleX = 1f
                view.scaleY = 1f
            }
        })
        animatorSet.start()
    }
}
