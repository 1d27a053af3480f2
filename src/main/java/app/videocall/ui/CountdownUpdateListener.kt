package app.videocall.ui

import android.animation.ValueAnimator

/**
 * CountdownContinuation's update listener: the countdown animator runs from the remaining seconds
 * to 0, and each value is shown in the panel's title (StatusTextListener replaces it at the end).
 */
class CountdownUpdateListener(private val panel: VideoCallFragment2) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        panel.titleText?.text = animation.animatedValue.toString()
    }
}
