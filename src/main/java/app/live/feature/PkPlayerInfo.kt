/*
 * One side of a PK round as parsed by Gson: token, score, anchor details, busy status, top gift
 * ranks, win code, and room and live ids. equals compares all eight fields in turn and hashCode
 * folds the same eight with the factor 31, so equal instances hash alike. toString passes each
 * field with a label string to append helpers in field order.
 */
package app.live.feature

import activity.MiscUtils.appendDecodedPair
import app.crypto.decodeText as KILL_PROCESS_ACTION
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo
import com.meldedor.videocall.lib_commons.model.live.PKRoomGiftRankInfo
import java.io.Serializable
import unnamed.ImageCaptureHelper.appendStringAndChar
import app.util.Logger.HashCombiner

class PkPlayerInfo : Serializable {
    @SerializedName(value = "token")
    val pkToken: String? = null
    @SerializedName(value = "score")
    val score: Int = 0
    @SerializedName(value = "anchor_info")
    var anchorInfo: AnchorInfo? = null
    @SerializedName(value = "busy_status")
    val busyStatus: Int = 0
    @SerializedName(value = "top")
    var topRankList: List<PKRoomGiftRankInfo>? = null
    @SerializedName(value = "win")
    val win: Int = 1
    /**
     * Defaults to an empty string rather than null, and equals treats the two as different; liveId
     * works the same way.
     */
    @SerializedName(value = "room_id")
    val roomId: String? = ""
    @SerializedName(value = "live_id")
    val liveId: String? = ""

    /**
     * Only busyStatus 1 counts as busy; the default 0 does not.
     */
    val isBusy : Boolean get() = busyStatus == 1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PkPlayerInfo) {
            return false
        }
        if (this.pkToken != other.pkToken) {
            return false
        }
        if (this.score != other.score) {
            return false
        }
        if (this.anchorInfo != other.anchorInfo) {
            return false
        }
        if (this.busyStatus != other.busyStatus) {
            return false
        }
        if (this.topRankList != other.topRankList) {
            return false
        }
        if (this.win != other.win) {
            return false
        }
        if (this.roomId != other.roomId) {
            return false
        }
        if (this.liveId != other.liveId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 and the sums wrap on Int overflow. With score 5, win 1, empty ids and
        // everything else null, the value is 143145786 before the last step, and that step's
        // product, 4437519366, wraps to 142552070.
        return ((((((this.pkToken.hashCode() * 31 + this.score) * 31 + this.anchorInfo.hashCode()) * 31 + this.busyStatus) * 31 + this.topRankList.hashCode()) * 31 + this.win) * 31 + this.roomId.hashCode()) * 31 + this.liveId.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(KILL_PROCESS_ACTION("RMVctigvKphq*rmVqmgp?"))
        appendDecodedPair(sb, this.pkToken, ". ueqtg?")
        HashCombiner.appendInt(sb, this.score, ". cpejqtKphq?")
        sb.append(this.anchorInfo)
        sb.append(KILL_PROCESS_ACTION(". dwu{Uvcvwu?"))
        HashCombiner.appendInt(sb, this.busyStatus, ". vqrTcpmNkuv?")
        HashCombiner.appendList(sb, this.topRankList, ". ykp?")
        HashCombiner.appendInt(sb, this.win, ". tqqoKf?")
        appendDecodedPair(sb, this.roomId, ". nkxgKf?")
        // The last call gets liveId with the closing ')' and its result is returned as the text of
        // the whole object.
        return appendStringAndChar(sb, this.liveId, ')')
    }
}
