package app.live.model

/**
 * A touch event of the live room's gesture overlay: the vertical [offset] (or scale), its
 * [mode] (0 a new touch) and a [count] of taps.
 */
class AnimationState(@JvmField val offset: Float) {
    @JvmField
    var mode: Int = 0

    @JvmField
    var count: Int = 0
}
