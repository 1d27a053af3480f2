/*
 * Gift-sending notification read from the JSON keys in @SerializedName; toString, equals and
 * hashCode all use the same three fields: recipient, sender and gifts.
 */
package app.live.cmd

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import textbuild.BuilderUtil
import strings.StringDecoder

/**
 * Gift send cmd
 *
 * 礼物发送指令
 *
 */
class GiftSendCmd : NotificationCmd() {

    /**
     * 接收人 用户id
     */
    @SerializedName("to_uid")
    val toUid: String? = null

    /**
     * 赠送人 用户id
     */
    @SerializedName("uid")
    val uid: String? = null

    /**
     * 礼物 明细
     */
    @SerializedName("gifts")
    val gifts: List<ResourceInfo2>? = null
    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix and each field label are stored encoded and are decoded before being
        // appended.
        builder.append(StringDecoder.decode("CpejqtOckpvckpKpvkoce{Eof*vqWkf?"))
        BuilderUtil.appendField(builder, toUid, ". wkf?")
        BuilderUtil.appendField(builder, uid, ". ikhvu?")
        return BuilderUtil.appendListAndClose(builder, gifts, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftSendCmd) return false
        // Only the fields declared here are compared; anything inherited from NotificationCmd is
        // ignored.
        if (toUid != other.toUid) return false
        if (uid != other.uid) return false
        if (gifts != other.gifts) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0: with toUid null, uid "a" (hash 97) and gifts null, result goes
        // 0, then 97, then 3007.
        var result = toUid?.hashCode() ?: 0
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (gifts?.hashCode() ?: 0)
        return result
    }

}
