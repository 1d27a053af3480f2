package startup

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Debug builds: loads the classes the first screen needs ahead of time, off the main thread. */
class PrewarmTask(private val application: Application, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
        val name = launch.component?.className ?: return
        Class.forName(name, false, application.classLoader)
    }
}
