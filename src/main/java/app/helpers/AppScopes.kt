package app.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** App-wide coroutine scopes. */
object AppScopes {
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** A scope on the main thread that lives as long as the process. */
    @JvmStatic
    fun main(): CoroutineScope = mainScope
}
