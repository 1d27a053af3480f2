package app.coroutine3

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Creates a [ModeLauncher] instance.
 *
 * @param mode The [LaunchMode] that defines the execution behavior.
 * @param job A reference to the current [Job].
 * @param scope The [CoroutineScope] for launching coroutines.
 * @param block The suspend function block.
 * @param events The lazily created [Mutex] used by [LaunchMode.Suspend].
 */
class ModeLauncher<T>(
    private val mode: LaunchMode,
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.(T) -> Unit,
    private val events: Lazy<Mutex>
) : (T) -> Unit {
    override fun invoke(value: T) {
        // IgnoreNew drops calls while the stored job is active, and CancelPrevious cancels it
        // before launching. Suspend is never stored in job. It waits on the mutex, so its blocks
        // run one at a time.
        when (mode) {
            LaunchMode.IgnoreNew -> {
                if (job.element == null || job.element?.isCompleted == true) { // Allow if no job or previous job completed
                    job.element = scope.launch { this.block(value) }
                }
            }
            LaunchMode.CancelPrevious -> {
                job.element?.cancel()
                job.element = scope.launch { this.block(value) }
            }
            LaunchMode.Suspend -> scope.launch {
                // The mutex is created only on the first Suspend call.
                events.value.withLock {
                    block(value)
                }
            }
            else -> {}
        }
    }
}
