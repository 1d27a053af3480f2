package app.ui4

import app.bundle.AbstractInputPanel
import app.liveroom.ui.PipLiveRoomController
import app.priletec.PrileTecFragment

/**
 * Runs one of several deferred UI jobs, chosen by kind, on the target it was built with. The
 * target must be the type that the kind's case casts it to. Kinds whose job is not known here
 * (2, 6, 7, 11, 13) do nothing.
 */
class UiTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Not the current room: the PK live state is published once the wait is over.
            5 -> (target as PrileTecFragment).sendPkLiveEvent()
            // Leaving picture-in-picture: the PiP-only views are put back after the delay.
            8 -> (target as PipLiveRoomController).applyPipLayout(false)
            15 -> (target as AbstractInputPanel).hideKeyboard()
        }
    }
}
