package analytics3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The "seen" flags of the live room menu's items (online list, mode, rank, detail, video control).
 * LiveMenuFragment marks an item new while its flag is false: get() is read when the menu is built,
 * and flow (which holds the current value first) tells of later changes.
 */
object EventFlagSets {
    @JvmField val viewOnlineV = SeenFlag()
    @JvmField val viewModeV = SeenFlag()
    @JvmField val viewRankV = SeenFlag()
    @JvmField val viewDetailV = SeenFlag()
    @JvmField val viewVideoControl = SeenFlag()

    class SeenFlag {
        private val state = MutableStateFlow(false)

        val flow: StateFlow<Boolean> get() = state

        fun get(): Boolean = state.value
    }
}
