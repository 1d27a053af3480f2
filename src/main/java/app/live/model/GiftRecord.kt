/*
 * Gson-mapped record of one gift, with its id, icon URL, time and count, plus a constructor that
 * needs no values.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

data class GiftRecord(
    @SerializedName("gift_id") private val giftId: String,
    @SerializedName("gift_icon_url") val giftIconUrl: String,
    @SerializedName("gift_time") val giftTime: String,
    @SerializedName("gift_nums") val giftNums: Int
) {
    /**
     * Fills empty strings and 0 so an instance exists even when no JSON values are given.
     */
    constructor() : this("", "", "", 0)

    override fun toString(): String {
        return StringTable.decode("YkujIkhvWugtTgeqtfOqfgn*ikhvKf?") + giftId +
                StringTable.decode(". ikhvKeqpWtn?") + giftIconUrl +
                StringTable.decode(". ikhvVkog?") + giftTime +
                StringTable.decode(". ikhvPwou?") + giftNums + ')'
    }
}
