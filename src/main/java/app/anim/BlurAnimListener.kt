/*
 * Handles the end of an animation on a BlurFrameLayout. Unless resetOnEnd is set, it puts the
 * layout into its loading look, logs the current position and sends one of three decoded commands
 * through the layout's scrollAction. The start, cancel and repeat callbacks do nothing.
 */
package app.anim

import android.animation.Animator
import android.view.View
import app.crypto.decodeText as KILL_PROCESS_ACTION
import app.ui4.AppLog
import com.meldedor.videocall.live.view.BlurFrameLayout

class BlurAnimListener(
    private val resetOnEnd: Boolean,
    private val blurLayout: BlurFrameLayout,
    private val loadType: String
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // When resetOnEnd is true the layout is left exactly as the animation left it.
        if (resetOnEnd) {
            return
        }
        blurLayout.ivHolder.alpha = 1.0f
        blurLayout.setLoadingVisible(true)
        blurLayout.iv.visibility = View.INVISIBLE
        AppLog.logDebug(
            KILL_PROCESS_ACTION("zju/DnwtHtcogNc{qwv"),
            KILL_PROCESS_ACTION("ugnRqu?") + blurLayout.curPos
        )
        // A pending flag only counts when loadType matches it, and it is cleared after use, so the
        // next end goes to the last branch unless the flag is set again. A null scrollAction skips
        // the call but the flag is still cleared.
        if (blurLayout.shouldFresh && loadType == "fresh") {
            blurLayout.scrollAction?.invoke(KILL_PROCESS_ACTION("htguj"))
            blurLayout.shouldFresh = false
        } else if (blurLayout.shouldLoad && loadType == "load") {
            blurLayout.scrollAction?.invoke(KILL_PROCESS_ACTION("nqcfaoqtg"))
            blurLayout.shouldLoad = false
        } else {
            blurLayout.scrollAction?.invoke(KILL_PROCESS_ACTION("ugngev"))
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
