/*
 * Carries invite link data read by Gson, where three fields name snake_case keys and the rest
 * carry no key annotation; every field is nullable.
 */
package com.meldedor.videocall.lib_commons.model.share

import com.google.gson.annotations.SerializedName
import activity.MiscUtils as ToStringHelper
import strings.StringCodec
import unnamed.ImageCaptureHelper

data class InviteLink(
    val msg: String?,
    @SerializedName("show_bind")
    val showBind: Int?,
    @SerializedName("show_share")
    val showShare: Int?,
    val url: String?,
    @SerializedName("reward_rate")
    val rewardRate: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("KpxkvgNkpm*oui?"))
        ToStringHelper.appendStringField(builder, msg, ". ujqyDkpf?")
        ToStringHelper.appendIntegerField(builder, showBind, ". ujqyUjctg?")
        ToStringHelper.appendIntegerField(builder, showShare, ". wtn?")
        ToStringHelper.appendStringField(builder, url, ". tgyctfTcvg?")
        // After the header each labelled field is appended in turn, and rewardRate goes last
        // through appendClosing along with the closing parenthesis.
        return ImageCaptureHelper.appendClosing(builder, rewardRate, ')')
    }
}
