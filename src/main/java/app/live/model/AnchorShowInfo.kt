/*
 * Holds an anchor id and a show count read from JSON, with value equality and a debug string over
 * both fields. equals and hashCode use the same two fields, so equal instances always hash alike
 * and can serve as map keys.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName

class AnchorShowInfo {
    @SerializedName("anchor_uid")
    private val anchorUid: String? = null
    @SerializedName("show_times")
    private val showTimes: Int = 0

    fun getAnchorUid(): String? {
        return this.anchorUid
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("CpejqtOkeVkru*wkf?"))
        MiscUtils.appendDecodedPair(sb, this.anchorUid, ". ujqyVkogu?")
        return HelperFunctions.appendIntAndChar(sb, this.showTimes, ')')
    }

    override fun hashCode(): Int {
        // A null id counts as 0, so a null id with showTimes 3 hashes to 0 * 31 + 3 = 3.
        val result = if (this.anchorUid == null) 0 else this.anchorUid.hashCode()
        return result * 31 + this.showTimes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnchorShowInfo) {
            return false
        }
        if (this.anchorUid != other.anchorUid) {
            return false
        }
        return this.showTimes == other.showTimes
    }
}
