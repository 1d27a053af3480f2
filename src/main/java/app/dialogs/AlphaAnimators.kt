package app.dialogs

import android.animation.ObjectAnimator
import android.view.View

/** Fades for the guide dialogs' animations. */
object AlphaAnimators {
    /** An animator of [view]'s alpha from [from] to [to] over [duration] ms. */
    @JvmStatic
    fun create(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration)
}
