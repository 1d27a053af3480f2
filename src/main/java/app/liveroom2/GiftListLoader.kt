/*
 * Runs as a coroutine body that makes one request for the round's senders and replaces
 * GiftListView's sender list with the result.
 */
package app.liveroom2

import app.live.model.GiftRound
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.ui4.AppLog
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the senders of [round] (wanted_gift/get_rounds_details) and hands them to [view]; the
 * loading state ends either way.
 */
internal class GiftListLoader(private val view: GiftListView, private val round: GiftRound) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = ServiceFactory.createService(LiveApi::class.java, true, true)
                .getWantedGiftRoundsDetails(round.giftId, round.roundsId)
            if (response.isSuccess) {
                // A successful answer with null data empties the list, while a failed answer
                // leaves the earlier senders shown.
                view.showSenders(response.data ?: emptyList())
            }
        } catch (e: Exception) {
            // A thrown request is only logged, so the shown senders stay unchanged.
            AppLog.logError("GiftListLoader", "getWantedGiftRoundsDetails error=$e")
        } finally {
            view.setLoading(false)
        }
    }
}
