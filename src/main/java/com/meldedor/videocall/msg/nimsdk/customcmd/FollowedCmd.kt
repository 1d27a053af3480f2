/*
 * Records a follow event between uid and target_uid with an event_type; with no @SerializedName,
 * the JSON keys follow Gson's field naming policy applied to these property names.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import app.crypto.MediaHelper
import app.util.Logger.HashCombiner
import unnamed.ImageCaptureHelper

data class FollowedCmd(
    val uid: String,
    val target_uid: String,
    val event_type: String
) : NotificationCmd() {
    /**
     * Replaces the generated hash with one built from the same three properties that the generated
     * equals uses: uid's hash times 31 is passed with target_uid to HashCombiner.combine, and
     * event_type's hash is added.
     */
    override fun hashCode(): Int {
        val uidHash = uid.hashCode() * 31
        val combined = HashCombiner.combine(target_uid, uidHash, 31)
        return event_type.hashCode() + combined
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decrypt("HqnnqygfEof*wkf?"))
        MiscUtils.appendDecodedPair(builder, uid, ". vctigvawkf?")
        MiscUtils.appendDecodedPair(builder, target_uid, ". gxgpvav{rg?")
        return ImageCaptureHelper.appendStringAndChar(builder, event_type, ')')
    }
}
