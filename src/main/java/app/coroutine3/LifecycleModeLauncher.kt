/*
 * Launches a suspend block in a lifecycle-bound scope as mode dictates, and keeps the latest job
 * in a shared Ref between invocations. IgnoreNew drops a call while that job runs, CancelPrevious
 * cancels it and starts anew, and Suspend runs calls behind one lazily created mutex so blocks
 * never overlap. Other modes do nothing.
 */
package app.coroutine3

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [LifecycleModeLauncher] holds all necessary information for lifecycle-aware coroutine launching.
 */
class LifecycleModeLauncher(
    private val mode: LaunchMode,
    private val job: Ref.ObjectRef<Job?>,
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    private val mutex: Lazy<Mutex>
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            LaunchMode.IgnoreNew -> {
                if (job.element == null || job.element?.isCompleted == true) { // Allow if no job or previous job completed
                    job.element = scope.launch(block = block)
                }
            }
            LaunchMode.CancelPrevious -> {
                job.element?.cancel()
                job.element = scope.launch(block = block)
            }
            // Jobs started here are never stored in job; only the mutex keeps them apart.
            LaunchMode.Suspend -> scope.launch {
                mutex.value.withLock {
                    block()
                }
            }
            else -> {}
        }
    }
}
