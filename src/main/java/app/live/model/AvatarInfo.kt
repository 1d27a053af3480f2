/*
 * Pairs an avatar string with a coin count read from JSON, and gives value equality and a readable
 * dump over the same two fields. toString writes a header text, then each value followed by the
 * label of the next field, and ends with ')'.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName

class AvatarInfo {
    @SerializedName("avatar")
    private val avatar: String? = ""
    @SerializedName("display_coins")
    private val displayCoins: Int = 0

    fun getAvatar(): String? {
        return this.avatar
    }

    fun getDisplayCoins(): Int {
        return this.displayCoins
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("CpejqtVcdKphq*cxcvctWtn?"))
        MiscUtils.appendDecodedPair(sb, this.avatar, ". fkurnc{Eqkpu?")
        return HelperFunctions.appendIntAndChar(sb, this.displayCoins, ')')
    }

    override fun hashCode(): Int {
        // An empty avatar hashes like a null one (0), so "" with 50 coins gives 50, while equals
        // still tells "" and null apart.
        val result = if (this.avatar == null) 0 else this.avatar.hashCode()
        return result * 31 + this.displayCoins
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AvatarInfo) {
            return false
        }
        if (this.avatar != other.avatar) {
            return false
        }
        return this.displayCoins == other.displayCoins
    }
}
