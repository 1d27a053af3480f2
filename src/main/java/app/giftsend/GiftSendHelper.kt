package app.giftsend

import android.content.Context
import app.status2.CoinRepository
import com.meldedor.videocall.lib_commons.model.GiftInfo

/** The coin check before a gift is sent. */
object GiftSendHelper {

    /**
     * Fetches the user's coin balance and answers whether it covers [count] of [gift] (its coins
     * times the count). A failed balance request or a missing gift answers false. [from] is the
     * sending scene and [toUid] the receiver; the other arguments are passed as the caller has them.
     */
    @JvmStatic
    suspend fun sendGift(
        from: String,
        gift: GiftInfo?,
        count: Int,
        comboCount: Int,
        extra: String?,
        position: Int,
        reqId: String,
        toUid: String,
        context: Context,
    ): Boolean {
        if (gift == null) return false
        val coins = CoinRepository.refreshCoins() ?: return false
        return coins >= gift.coins.toLong() * count
    }
}
