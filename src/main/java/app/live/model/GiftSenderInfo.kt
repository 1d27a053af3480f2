/*
 * Gson-mapped details of a gift sender, made of profile fields plus the gift id, icon and count,
 * along with a companion of static checks. currentCode builds a one-character string by shifting a
 * literal back two places within printable ASCII. isPrimaryCode and isSecondaryCode shift other
 * literals the same way and compare each result with that string, case-sensitively.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

data class GiftSenderInfo(
    @SerializedName("uid") val uid: String,
    @SerializedName("avatar_url") val avatarUrl: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("cash_level") val cashLevel: Int,
    @SerializedName("age") val age: Int,
    @SerializedName("gift_id") private val giftId: String,
    @SerializedName("gift_icon_url") val giftIconUrl: String,
    @SerializedName("gift_nums") val giftNums: Int
) {
    /**
     * Empty strings and zeros for every field, so an instance can exist before any JSON is read.
     */
    constructor() : this("", "", "", 0, 0, "", "", 0)

    override fun toString(): String {
        return StringTable.decode("YkujIkhvCpejqtFgvcknTgeqtfOqfgn*wkf?") + uid +
                StringTable.decode(". cxcvctWtn?") + avatarUrl +
                StringTable.decode(". pkempcog?") + nickname +
                StringTable.decode(". ecujNgxgn?") + cashLevel +
                StringTable.decode(". cig?") + age +
                StringTable.decode(". ikhvKf?") + giftId +
                StringTable.decode(". ikhvKeqpWtn?") + giftIconUrl +
                StringTable.decode(". ikhvPwou?") + giftNums + ')'
    }

    companion object {
        @JvmStatic
        fun isPrimaryCode(): Boolean {
            val value = currentCode()
            // Shift printable ASCII characters back by two within the 94-character range
            var charAt = "H"[0].code
            if (charAt <= 127 && charAt >= 33) {
                // Codes 33..127 are made zero-based, moved back two and wrapped mod 94; for
                // example, code 34 gives (34-35)%94 = -1, which becomes 93 and then 126 after
                // adding 33.
                val shifted = (charAt - 33 - 2) % 94
                charAt = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            // Exact, case-sensitive equality against currentCode(), recomputed on every call with
            // no cached state.
            return String(charArrayOf(charAt.toChar())).equals(value, ignoreCase = false)
        }

        @JvmStatic
        fun isSecondaryCode(): Boolean {
            val value = currentCode()
            // Shift printable ASCII characters back by two within the 94-character range
            var charAt = "O"[0].code
            if (charAt <= 127 && charAt >= 33) {
                val shifted = (charAt - 33 - 2) % 94
                charAt = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            return String(charArrayOf(charAt.toChar())).equals(value, ignoreCase = false)
        }

        @JvmStatic
        fun currentCode(): String {
            // Shift printable ASCII characters back by two within the 94-character range
            var charAt = "Q"[0].code
            if (charAt <= 127 && charAt >= 33) {
                val shifted = (charAt - 33 - 2) % 94
                charAt = (if (shifted < 0) shifted + 94 else shifted) + 33
            }
            return String(charArrayOf(charAt.toChar()))
        }
    }
}
