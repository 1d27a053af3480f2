package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down on the main thread in [scope]: [onEachTick] gets totalSeconds, totalSeconds - 1, ...,
 * 0, one second apart (as CountdownFlow emits them), then [onComplete] runs. Cancelling the job
 * stops both.
 */
fun countdownTicks(
    totalSeconds: Int,
    scope: CoroutineScope,
    onEachTick: (Int) -> Unit,
    onComplete: () -> Unit,
): Job = scope.launch(Dispatchers.Main) {
    for (seconds in totalSeconds downTo 0) {
        onEachTick(seconds)
        delay(1000L)
    }
    onComplete()
}

/**
 * Runs [onAction] once this many seconds have passed, or at once when the count is not positive.
 * Cancelling the job before then drops the action.
 */
fun Int.startCountdownOrGo(scope: CoroutineScope, onAction: () -> Unit): Job {
    val seconds = this
    return scope.launch(Dispatchers.Main) {
        if (seconds > 0) {
            delay(seconds * 1000L)
        }
        onAction()
    }
}
