/*
 * Message body of a sender uid, a live id and the text, read from JSON. All three compare by
 * value, and toString prints them in declaration order.
 */
package app.live.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

class LiveMessageBody {
    /**
     * Every string defaults to "", which hashes to 0 just like null, so an all-default instance
     * and an all-null one both hash 0 yet are unequal.
     */
    @SerializedName("uid")
    private val uid: String? = ""
    @SerializedName("live_id")
    private val liveId: String? = ""
    @SerializedName("msg")
    private val msg: String? = ""

    fun getLiveId(): String? {
        return this.liveId
    }

    fun getMsg(): String? {
        return this.msg
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(MediaHelper.decodeText("Crrn{OkeTguwnv*wkf?"))
        MiscUtils.appendDecodedPair(sb, this.uid, ". nkxgKf?")
        MiscUtils.appendDecodedPair(sb, this.liveId, ". oui?")
        return ImageCaptureHelper.appendStringAndChar(sb, this.msg, ')')
    }

    override fun hashCode(): Int {
        // Three-field fold: a uid of "a" (hash 97) with the other two empty gives (97*31 + 0)*31 +
        // 0 = 93217.
        var result = if (this.uid == null) 0 else this.uid.hashCode()
        result = result * 31 + (if (this.liveId == null) 0 else this.liveId.hashCode())
        return result * 31 + (if (this.msg == null) 0 else this.msg.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveMessageBody) {
            return false
        }
        if (this.uid != other.uid) {
            return false
        }
        if (this.liveId != other.liveId) {
            return false
        }
        return this.msg == other.msg
    }
}
