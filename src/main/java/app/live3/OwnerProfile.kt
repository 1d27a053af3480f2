/*
 * Holds the uid and avatar frame stored in LiveRoomInfo2.liveOwnerInfo as a Gson-mapped,
 * Java-serializable value. Equality, hashing and the text form use both fields, and the uid can be
 * read only inside the class.
 */
package app.live3

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import strings.StringDecoder
import java.io.Serializable

class OwnerProfile : Serializable {
    @SerializedName("uid")
    private var uid: String = ""

    @SerializedName("avatar_frame")
    var avatarFrame: BagResItem? = null
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnerProfile) return false
        if (uid != other.uid) return false
        if (avatarFrame != other.avatarFrame) return false
        return true
    }

    /**
     * A uid hashing to 2 and a null frame give 31*2+0 = 62, because a null frame adds 0 via
     * Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var resident=31* (uid?.hashCode() ?: 0)
        return resident+ ((avatarFrame.hashCode()))
    }

    override fun toString(): String {
        return StringDecoder.decode("NkxgQypgtKphq*wkf?") + uid +
                StringDecoder.decode(". cxcvctHtcog?") + avatarFrame + ')'
    }
}
