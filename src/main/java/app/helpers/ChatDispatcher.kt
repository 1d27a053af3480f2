package app.helpers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers of the chat code. */
object ChatDispatcher {
    /** The main thread. */
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main
}
