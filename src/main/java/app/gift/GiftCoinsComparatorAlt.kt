/*
 * Orders gifts by coin count, highest first, counting a null gift or missing info as zero coins;
 * for example, 5 and 9 give 4, so 9 sorts first.
 */
package app.gift

import com.meldedor.videocall.lib_commons.model.gift.StreamerGift

object GiftCoinsComparatorAlt : (StreamerGift?, StreamerGift?) -> Int {
    override fun invoke(o1: StreamerGift?, o2: StreamerGift?): Int {
        val coins1 = o2?.giftInfo?.coins ?: 0
        val coins2 = o1?.giftInfo?.coins ?: 0
        return coins1 - coins2
    }
}
