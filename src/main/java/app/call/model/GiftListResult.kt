/*
 * Carries a nullable list of LuckyGiftWon entries and a total, and prints both after encoded
 * labels in a single parenthesised string.
 */
package app.call.model

import app.util.Logger.HashCombiner
import app.login.HelperFunctions
import app.crypto.MediaHelper
import com.meldedor.videocall.lib_commons.model.LuckyGiftWon

data class GiftListResult(
    val luckyGifts: List<LuckyGiftWon>?,
    val total: Int
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("UjctgNwem{IkhvYqpGxgpv*nkuv?"))
        // luckyGifts is handed to appendListAndKey even when it is null.
        HashCombiner.appendListAndKey(builder, luckyGifts, ". ikhvCoqwpv?")
        return HelperFunctions.appendIntAndChar(builder, total, ')')
    }
}
