package app.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx's launch as the callers write it: the job is a suspend lambda class (a SuspendLambda
 * taking the scope); a null context/start means the default ([mask] is the decompiled default-mask
 * and changes nothing). The callers name the scope lifecycle/viewModelScope and the job
 * job/coroutine/scopeInfo too: those are the same two arguments.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope? = null,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Any? = null,
        mask: Int = 0,
        lifecycle: CoroutineScope? = null,
        errorHandler: CoroutineStart? = null,
        viewModelScope: CoroutineScope? = null,
        job: Any? = null,
        coroutine: Any? = null,
        scopeInfo: Any? = null,
    ): Job {
        val target = scope ?: lifecycle ?: viewModelScope!!
        val body = (block ?: job ?: coroutine ?: scopeInfo) as suspend CoroutineScope.() -> Unit
        return target.launch(context ?: EmptyCoroutineContext, start ?: errorHandler ?: CoroutineStart.DEFAULT, body)
    }
}
