package app.tabs

import com.airbnb.lottie.LottieAnimationView

/**
 * Holds the Lottie icon of an animated tab; DispatchRunnable kind 20 pauses it and rewinds it to
 * frame 0 when the tab is unselected. Null until a tab view sets it.
 */
class AnimatedTabHolder {
    @JvmField
    var animationView: LottieAnimationView? = null
}
