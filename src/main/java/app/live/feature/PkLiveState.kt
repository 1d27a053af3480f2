/*
 * Live-room state read by Gson from the keys named in its annotations. liveModel is a mode code
 * and pkInfo is the nested PkStatusInfo. equals, hashCode and toString all cover the same two
 * fields.
 */
package app.live.feature

import app.crypto.decodeText as KILL_PROCESS_ACTION
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.util.Logger.HashCombiner

class PkLiveState : Serializable {
    @SerializedName("live_model")
    val liveModel: Int = 1

    @SerializedName("c_info")
    val pkInfo: PkStatusInfo? = null


    val isUnset : Boolean
        get() = liveModel == -1
    val isLiving: Boolean
        get() = liveModel == 2

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PkLiveState) {
            return false
        }
        if (this.liveModel != other.liveModel) {
            return false
        }
        if (this.pkInfo != other.pkInfo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null pkInfo hashes to 0 through Kotlin's nullable hashCode, so liveModel 2 with no
        // pkInfo gives 62.
        return this.liveModel * 31 + this.pkInfo.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(KILL_PROCESS_ACTION("NkxgTqqoUvcvwu*nkxgOqfgn?"))
        HashCombiner.appendInt(sb, this.liveModel, ". rmKphq?")
        sb.append(this.pkInfo).append(')')
        return sb.toString()
    }
}
