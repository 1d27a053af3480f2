package util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's background work runs on. */
object AppDispatchers {
    /** Loads and other blocking work (network, disk). */
    @JvmField
    val BACKGROUND: CoroutineDispatcher = Dispatchers.IO
}
