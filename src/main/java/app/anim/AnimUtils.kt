package app.anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

/** View animations. */
object AnimUtils {
    /**
     * Pulses [view] between 100% and 110% around its centre, 500 ms each way, until the animation
     * is cleared. A null view is left alone.
     */
    @JvmStatic
    fun startPulseAnimation(view: View?) {
        if (view == null) return
        val animation = ScaleAnimation(
            1.0f, 1.1f, 1.0f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 500L
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.interpolator = DecelerateInterpolator()
        view.startAnimation(animation)
    }
}
