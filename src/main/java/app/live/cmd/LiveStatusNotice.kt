/*
 * Carries the state of a live session, read from JSON: its id, coin counts, the anchor's uid, and
 * nested user and game details. The nested UserCard and GameInfo2 take part in equality and
 * hashing through their own equals and hashCode. toString appends them directly, so their own
 * toString output appears inside this one. coins is private and shows up only in toString, equals
 * and hashCode.
 */
package app.live.cmd

import activity.DebugLogger
import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import format.IntAppender
import unnamed.TextOps

class LiveStatusNotice : NotificationCmd() {
    @SerializedName("live_id") val liveId: String? = ""
    @SerializedName("coins") private val coins: Int = 0
    @SerializedName("display_coins") val displayCoins: Int = 0
    /**
     * The default anchor uid is built when the object is constructed, using the same character
     * shift as the other notices. Codes 33 through 127 move within a 94-wide range and wrap when
     * negative, and other characters pass through unchanged.
     */
    @SerializedName("anchor_uid") val anchorUid: String? = run {
        // Decode the printable ASCII characters of the default value
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "pwnn"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = TextOps.offsetMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    }
    @SerializedName("user_info") val userInfo: UserCard? = null
    @SerializedName("game_info") val gameInfo: GameInfo2? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("NkxgIcogHnqcvEof*nkxgKf?"))
        DebugLogger.appendWithLabel(builder, liveId, ". eqkpu?")
        IntAppender.appendInt(builder, coins, ". fkurnc{Eqkpu?")
        IntAppender.appendInt(builder, displayCoins, ". cpejqtWkf?")
        DebugLogger.appendWithLabel(builder, anchorUid, ". wugtKphq?")
        // A null userInfo or gameInfo is appended as the text null rather than failing.
        return builder.append(userInfo).append(StringTable.decode(". icogKphq?")).append(gameInfo).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveStatusNotice) return false
        if (liveId != other.liveId) return false
        if (coins != other.coins) return false
        if (displayCoins != other.displayCoins) return false
        if (anchorUid != other.anchorUid) return false
        if (userInfo != other.userInfo) return false
        if (gameInfo != other.gameInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + coins
        result = 31 * result + displayCoins
        result = 31 * result + (anchorUid?.hashCode() ?: 0)
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        return result
    }
}
