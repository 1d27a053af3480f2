/*
 * Holds the target user, agent, channel and a duration for a fixed-duration command, read from the
 * JSON keys in the annotations; duration is an Int? and can hold null.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class FixedDurationCmd(
    @SerializedName("target_uid") val targetUid: String?,
    @SerializedName("agent_id") val agentId: String?,
    @SerializedName("duration_second") val duration: Int?,
    @SerializedName("channel_id") val channelId: String?,
) : NotificationCmd() {
    /**
     * Appends a fixed prefix, then each property with a label string; duration goes through the
     * integer helper because it is an Int?, and channelId closes the text with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decrypt("HkzgfFwtcvkqpEof*vctigvWkf?"))
        MiscUtils.appendDecodedPair(builder, targetUid, ". cigpvKf?")
        MiscUtils.appendDecodedPair(builder, agentId, ". fwtcvkqp?")
        MiscUtils.appendIntegerDecoded(builder, duration, ". ejcppgnKf?")
        return ImageCaptureHelper.appendStringAndChar(builder, channelId, ')')
    }
}
