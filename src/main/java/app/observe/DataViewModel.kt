/*
 * Collects a flow on the IO dispatcher inside a lifecycle, given or main scope, and mirrors each
 * emitted value into the holder and its observers while tracking a status. Each emission first
 * runs any registered message tasks, then stores the value, posts it and the previous/new pair,
 * and marks success. A failure other than cancellation becomes an ErrorResult with a code and
 * marks error, and cancel stops the stored job.
 */
package app.observe

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.registry2.MessageRegistry
import app.state.ErrorResult
import app.state.ResourceLiveHolder
import app.state.ResourceLiveHolder.Status2 as Status
import com.meldedor.lib.frame.network.model.NetException
import java.net.ConnectException
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helper class to trigger a data source, let the data source be observed.
 */
abstract class DataViewModel<T>(source: ResourceLiveHolder<T>) : BaseObservable<T>(source) {

    /**
     * Holds the job of the most recent load call; cancel acts on this one only.
     */
    var job: Job? = null

    fun load(
        flow: Flow<T>,
        owner: LifecycleOwner? = null,
        scope: CoroutineScope? = null,
        startByLaunch: CoroutineStart,
    ) {
        // A lifecycle owner's scope takes precedence over the given scope
        val launchScope = owner?.lifecycle?.coroutineScope ?: scope ?: MainScope()
        flow.onStart {
            applyState(Status.LOADING)
        }.onEach {
            // Registered tasks run in the registry's own context before the value is stored, so
            // they still see the previous value in source.
            if (MessageRegistry.entries.isNotEmpty()) {
                withContext(MessageRegistry.settings) {
                    for (task in MessageRegistry.entries) {
                        (task as Runnable).run()
                    }
                }
            }
            // Read before setValue so the posted pair holds the old value first and the new one
            // second.
            val previous = source.getValue()
            source.setValue(it)
            dataObserver.post(it)
            changeObserver.post(previous to it)
            applyState(Status.SUCCESS)
        }.onCompletion {
        }.catch { cause: Throwable ->
            if (cause !is CancellationException) {
                // A NetException supplies its own code, a ConnectException maps to "90002", and
                // any other failure maps to "90001".
                val rawException = if (cause is NetException) cause.errorCode() else if (cause is ConnectException) "90002" else "90001"
                val errorResult = ErrorResult(rawException, cause.message, cause)
                source.eventLive.setValue(errorResult)
                eventObserver.post(errorResult)
                applyState(Status.ERROR)
            }
        }.flowOn(
            Dispatchers.IO
        ).let {
            // With CoroutineStart.LAZY, collection begins only when the job is started; with
            // DEFAULT it is scheduled at once.
            job = launchScope.launch(EmptyCoroutineContext, startByLaunch) {
                it.collect()
            }
        }
    }

    override fun cancel() {
        job?.cancel()
        // The CANCEL status is applied even when no job was ever launched.
        applyState(Status.CANCEL)
    }

}
