package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.meldedor.videocall.live.view.VerticalMarqueeView

/**
 * Start/end listener of VerticalMarqueeView's scroll animator: the view's running flag is set while
 * a scroll plays and cleared when it ends or is cancelled.
 */
class MarqueeAnimatorListener(private val view: VerticalMarqueeView) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.running.set(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.running.set(false)
    }
}
