package app.liveroom2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * GameWinShareDialog's display job for a batch of lucky-gift wins: takes the [remaining] entries
 * just queued off luckyGiftWonQueue, one every delayMillis. No view for a single win is known, so
 * an entry is only taken off the queue.
 */
class ShowLuckyGiftWonJob(
    private val remaining: Ref.IntRef,
    private val dialog: GameWinShareDialog,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (remaining.element > 0 && dialog.luckyGiftWonQueue.isNotEmpty()) {
            dialog.luckyGiftWonQueue.poll()
            remaining.element--
            delay(dialog.delayMillis)
        }
    }
}
