package workers

import app.coroutine3.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs work in the app's background scope, apart from any screen. */
object BackgroundRunner {
    @JvmStatic
    fun start(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScopes.appScope.launch(block = block)
}
