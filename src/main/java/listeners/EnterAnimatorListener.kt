package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.meldedor.videocall.internal.widget.CallAnimLayout

/**
 * The enter animation of a CallAnimLayout: the layout counts as animating while it runs; when it ends
 * (or is cancelled) the callback left pending for after the animation runs once.
 */
class EnterAnimatorListener(val layout: CallAnimLayout) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        layout.animating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        layout.animating = false
        val pending = layout.pendingCallback
        layout.pendingCallback = null
        pending?.invoke()
    }
}
