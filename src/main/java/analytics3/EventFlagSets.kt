package analytics3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The "viewed" flags of the live room menu's items (online list, mode, rank, detail, video control).
 * LiveMenuFragment marks an item new while its flag is unset: get() (viewed) is read when the menu is
 * built, and flow tells of later changes as the item's "new" state (the current one first).
 */
object EventFlagSets {
    @JvmField val viewOnlineV = SeenFlag()
    @JvmField val viewModeV = SeenFlag()
    @JvmField val viewRankV = SeenFlag()
    @JvmField val viewDetailV = SeenFlag()
    @JvmField val viewVideoControl = SeenFlag()

    class SeenFlag {
        private val viewed = MutableStateFlow(false)

        /** Whether the item is still new (not viewed yet). */
        val flow: Flow<Boolean> = viewed.map { !it }

        fun get(): Boolean = viewed.value

        /** Marks the item viewed, so it is no longer new. */
        fun clear() {
            viewed.value = true
        }
    }
}
