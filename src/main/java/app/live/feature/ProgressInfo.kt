/*
 * Progress record parsed by Gson from code, icon_url, progress and target. It is the only class
 * here that is not Serializable. HashCombiner here is an alias for text.AppendUtils, not the
 * Logger helper the other classes import.
 */
package app.live.feature

import app.login.HelperFunctions.appendIntAndChar
import activity.MiscUtils.appendDecodedPair
import app.crypto.decodeText as KILL_PROCESS_ACTION
import com.google.gson.annotations.SerializedName
import text.AppendUtils as HashCombiner

class ProgressInfo {
    @SerializedName(value = "code")
    val code: String? = null
    @SerializedName(value = "icon_url")
    val iconUrl: String? = null
    /**
     * progress is the only mutable field and it takes part in equals and hashCode, so changing it
     * changes both.
     */
    @SerializedName(value = "progress")
    var progress: Int = 0
    @SerializedName(value = "target")
    val target: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProgressInfo) {
            return false
        }
        if (this.code != other.code) {
            return false
        }
        if (this.iconUrl != other.iconUrl) {
            return false
        }
        if (this.progress != other.progress) {
            return false
        }
        return this.target == other.target
    }

    override fun hashCode(): Int {
        // A null code or iconUrl adds 0: with both null, progress 3 and target 10, the result is
        // 3*31+10 = 103.
        return ((this.code.hashCode() * 31 + this.iconUrl.hashCode()) * 31 + this.progress) * 31 + this.target
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(KILL_PROCESS_ACTION("TqqoCpejqtVcumKvgo*eqfg?"))
        appendDecodedPair(sb, this.code, ". vcumWtn?")
        appendDecodedPair(sb, this.iconUrl, ". rtqitguu?")
        HashCombiner.appendInt(sb, this.progress, ". vctigvEqwpv?")
        return appendIntAndChar(sb, this.target, ')')
    }
}
