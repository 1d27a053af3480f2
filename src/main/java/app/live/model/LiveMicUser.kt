/*
 * Holds a seat index, user id, nickname, avatar URL and avatarFrame for one mic entry, and is
 * observable for Android data binding. It is built either from the five values directly or from a
 * LiveMicUserInfo. Its setters are plain and fire no change notifications, so bound views refresh
 * only when other code notifies them.
 */
package app.live.model

import app.crypto.StringTable
import activity.MiscUtils
import androidx.databinding.BaseObservable
import com.meldedor.videocall.live.data.LiveMicUserInfo
import text.AppendUtils
import unnamed.BuilderUtils

class LiveMicUser : BaseObservable {

    var seatIndex: Int
    var userId: String?
    var nickname: String?
    var avatarUrl: String?
    var avatarFrame: String?
    var muted = false

    // the argument is ignored; every field takes its default
    constructor(@Suppress("UNUSED_PARAMETER") seatIndex: Int) : this(0, null, null, null, null)

    constructor(seatIndex: Int, userId: String?, nickname: String?, avatarUrl: String?, avatarFrame: String?) {
        this.seatIndex = seatIndex
        this.userId = userId
        this.nickname = nickname
        this.avatarUrl = avatarUrl
        this.avatarFrame = avatarFrame
    }

    /**
     * Maps micId to seatIndex, uid to userId and role to avatarFrame. Nickname and avatar come
     * from micSeatUserInfo and are both null when it is null.
     */
    constructor(liveMicUser: LiveMicUserInfo) : this(
            liveMicUser.micId,
            liveMicUser.uid,
            liveMicUser.micSeatUserInfo?.nickname,
            liveMicUser.micSeatUserInfo?.resolvedAvatarUrl(),
            liveMicUser.role
    )

    /**
     * Goes through the one-argument constructor, so the result has seatIndex 0 and all strings
     * null.
     */
    constructor() : this(0)

    override fun toString(): String {
        return StringBuilder().run {
            append(StringTable.decodeText("OkeIkhvWugtKphq*rqukvkqp?"))
            AppendUtils.appendInt(this, seatIndex, ". wkf?")
            MiscUtils.appendDecodedPair(this, userId, ". pkemPcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". cxcvctWtn?")
            MiscUtils.appendDecodedPair(this, avatarUrl, ". tqng?")
            BuilderUtils.appendStringAndChar(this, avatarFrame, ')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveMicUser) return false

        // muted is not compared, so two entries that differ only in it are equal.
        if (seatIndex != other.seatIndex) return false
        if (userId != other.userId) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (avatarFrame != other.avatarFrame) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the 31-multiplier scheme, with null counting as
     * 0; seatIndex 2 with all strings null gives 2*31^4 = 1847042. The fields are var, so changing
     * one after the object is stored in a hash set or used as a map key changes this value.
     */
    override fun hashCode(): Int {
        var result = seatIndex
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (avatarFrame?.hashCode() ?: 0)
        return result
    }


}
