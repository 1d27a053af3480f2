package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.meldedor.videocall.internal.widget.CallAnimLayout

/** The loop animation of a CallAnimLayout: when it ends, startAnimations builds and starts the enter animation. */
class LoopAnimatorListener(val layout: CallAnimLayout, val startAnimations: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        startAnimations()
    }
}
