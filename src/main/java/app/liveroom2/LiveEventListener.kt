package app.liveroom2

import app.live.model.AnimationState

/** Receives the gesture states GestureOverlay makes from touches on the room (see ScrollableBlurCard). */
interface LiveEventListener {
    fun onSelected(state: AnimationState)
}
