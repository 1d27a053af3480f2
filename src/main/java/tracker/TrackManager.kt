package tracker

import android.os.ConditionVariable
import track.TrackConfig

/** The event tracker. Its config is set once; [readyCondition] opens then, so work waiting for it can go on. */
class TrackManager private constructor() {
    var config: TrackConfig? = null

    /** Waits until the tracker is configured. */
    fun awaitReady() {
        readyCondition.block()
    }

    object Holder {
        @JvmField
        val instance: TrackManager = TrackManager()
    }

    companion object {
        @JvmField
        var initialized: Boolean = false

        @JvmField
        val readyCondition: ConditionVariable = ConditionVariable()
    }
}
