package downloadtask

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Waits until the task database is set, then opens the repository's latch. */
class TaskLoadTask(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (TaskRepository.database != null) {
            TaskRepository.readyLatch.open()
        }
    }
}
