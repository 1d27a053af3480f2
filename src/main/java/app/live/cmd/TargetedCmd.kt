/*
 * Pairs a user uid with a target uid in a notification command; both fields are private, so only
 * the members below read them. toString prints both after a decoded prefix, and equals and
 * hashCode compare and combine the two values, with null counting as 0 in the hash.
 */
package app.live.cmd

import unnamed.StringHelper as StringAppender
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class TargetedCmd : NotificationCmd() {
    /**
用户uid
     */
    @SerializedName("uid")
    private val uid: String? = null
    /**
目标用户uid
     */
    @SerializedName("target_uid")
    private val targetUid: String? = null



    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("EtwujDwvvqpTghtgujEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". vctigvWkf?")
        return StringAppender.appendStringAndChar(builder, targetUid, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetedCmd) return false
        if (uid != other.uid) return false
        if (targetUid != other.targetUid) return false
        return true
   }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (targetUid?.hashCode() ?: 0)
        return result
   }
}
