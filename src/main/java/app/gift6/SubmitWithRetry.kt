package app.gift6

import kotlinx.coroutines.CoroutineScope

/**
 * Submits the anchor event [eventName] ([eventCode]) of [sourceId] with the coin [delta], as
 * AnchorEventGate launches it. The program has no request for anchor events yet, so nothing is sent.
 */
class SubmitWithRetry(
    private val sourceId: String,
    private val eventCode: String,
    private val eventName: String,
    private val delta: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
