package app.live.room2

import app.liveroom.ui.LiveWallPresenter

/**
 * Runs one of several posted UI jobs, chosen by kind, on the target it was built with. The target
 * must be the type that the kind's case casts it to. Kinds whose job is not known here (3: the
 * LiveRoomViewController overlay post, 5: the LuckyGiftFloatAnimView post after its enter
 * animation) do nothing.
 */
class UiTaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // LiveWallPresenter.refreshTask: the presenter, marked inactive when scheduleRefresh
            // was called, takes the next room event again.
            2 -> (target as LiveWallPresenter).isActive = true
        }
    }
}
