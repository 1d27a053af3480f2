package app.coroutine3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide coroutine scopes and dispatchers: they live as long as the process, and a failing
 * child does not cancel the others.
 */
object CoroutineScopes {
    /** The dispatcher for blocking I/O work. */
    @JvmField
    val Dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val dispatcherIO: CoroutineDispatcher = Dispatchers.IO

    /** Scope for background work of the whole app. */
    @JvmField
    val Scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val scope: CoroutineScope = Scope

    @JvmField
    val ioScope: CoroutineScope = Scope

    /** Scope for app work that must outlive the screen that started it. */
    @JvmField
    val appScope: CoroutineScope = Scope

    /** Scope for work that may wait, such as reading the install referrer. */
    @JvmField
    val delayedScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** An I/O dispatcher that runs at most [parallelism] tasks at a time. */
    @JvmStatic
    fun limitedParallelism(parallelism: Int): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(parallelism)
}
