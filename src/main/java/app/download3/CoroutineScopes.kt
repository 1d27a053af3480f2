/*
 * Supplies two lazily built coroutine scopes: runScope on Dispatchers.IO and btScope on one
 * dedicated thread. Both have the shared ioDispatcher job as their parent, so cancelling it stops
 * work in both. Each scope's handler reports uncaught failures labelled with that scope's name.
 */
package app.download3

import app.analytics2.EventLogBuilder
import app.helpers.DebugMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object CoroutineScopes {
    /** Context element shared by both scopes. */
    val ioDispatcher = kotlinx.coroutines.SupervisorJob()

    val runScope: Lazy<CoroutineScope> =
        lazy {
            // SupervisorJob() and ioDispatcher share the Job key, and the later element wins. So
            // runScope's job is ioDispatcher and the fresh SupervisorJob is dropped.
            CoroutineScope(
                kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob() + ioDispatcher + ScopeExceptionHandler("runScope"),
            )
        }

    /** Runs on its own single-thread executor. */
    val btScope: Lazy<CoroutineScope> =
        lazy {
            // The executor is created on the first btScope.value access, and its single thread
            // runs all btScope coroutines in turn.
            CoroutineScope(
                Executors.newSingleThreadExecutor(DispatcherThreadFactory.INSTANCE).asCoroutineDispatcher() +
                    ioDispatcher +
                    ScopeExceptionHandler("btScope"),
            )
        }

    fun defaultScope(): CoroutineScope = runScope.value

    /** Reports uncaught coroutine exceptions and rethrows them in debug mode. */
    class ScopeExceptionHandler(
        val itemType: String,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Reporting is skipped when MergedHelpers.shouldSkipExceptionReport() returns true, but debug mode still rethrows the
         * exception.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            if (!app.internal.MergedHelpers.shouldSkipExceptionReport()) {
                // The item_type param tells which scope failed, for example runScope.
                val event = app.internal.MergedHelpers.buildDownloadExceptionEvent("coroutine", exception) as EventLogBuilder
                event.addParam("item_type", itemType)
                event.send()
            }
            // This runs whether or not a report was sent, so debug mode always surfaces the
            // exception.
            if (DebugMode.enabled) throw exception
        }
    }
}
