package app.login

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatcher of the login tasks. */
object LoginActivity2 {
    @JvmField
    val taskDispatcher: CoroutineDispatcher = Dispatchers.Default
}
