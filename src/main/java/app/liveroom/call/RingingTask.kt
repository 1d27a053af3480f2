package app.liveroom.call

/**
 * The ringing state that DelayedTask (kind 19) is posted with: when the delay runs out it clears
 * [ringing].
 */
class RingingTask {
    @JvmField
    var ringing: Boolean = false
}
