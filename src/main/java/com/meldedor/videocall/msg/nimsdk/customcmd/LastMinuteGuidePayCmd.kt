/*
 * Describes a last-minute guide-to-pay prompt for a channel: user, channel and anchor ids plus two
 * ints, mark and sec. It keeps the generated equals and replaces hashCode, and toString writes
 * each property with a label through the helper classes.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import app.crypto.MediaHelper
import login.ActivityFragmentHolder
import com.google.gson.annotations.SerializedName
import app.util.Logger.HashCombiner

data class LastMinuteGuidePayCmd(
    val uid: String, // 用户id
    @SerializedName("channel_id") val channelId: String, // 频道id
    @SerializedName("anchor") val anchorUid: String, // 主播id
    val mark: Int,
    val sec: Int
) : NotificationCmd() {
    /**
     * Chains all five properties: uid's hash times 31 is combined with channelId, then with
     * anchorUid, mark is added, the sum is multiplied by 31, and sec is added. So raising mark by
     * 1 raises the hash by 31, and raising sec by 1 raises it by 1.
     */
    override fun hashCode(): Int {
        val uidHash = uid.hashCode() * 31
        val channelHash = HashCombiner.combine(channelId, uidHash, 31)
        return (HashCombiner.combine(anchorUid, channelHash, 31) + mark) * 31 + sec
    }

    /**
     * Ends with sec followed by ')' through ActivityFragmentHolder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decrypt("NcuvOkpwvgIwkfgRc{Eof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". ejcppgnKf?")
        MiscUtils.appendDecodedPair(builder, channelId, ". cpejqtWkf?")
        MiscUtils.appendDecodedPair(builder, anchorUid, ". octm?")
        HashCombiner.appendDecodedInt(builder, mark, ". uge?")
        return ActivityFragmentHolder.appendIntAndChar(builder, sec, ')')
    }
}
