package app.bundle

import app.chat3.ShowLockCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the panel's screen state for its whole lifecycle scope and hands each ShowLock flag
 * to setLocked.
 */
class LockCollectJob(
    private val panel: AbstractInputPanel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        panel.stateFlow.collect(ShowLockCollector<Any?>(FlowCollector<Boolean> { locked -> panel.setLocked(locked) }))
    }
}
