/*
 * Tells whether the paid turntable is open and which icon to show, mapped from JSON by Gson, with
 * open defaulting to false. toString builds its text through helper appenders and ends with a
 * closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model.turntable

import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import app.chat.MessageHelper
import unnamed.ImageCaptureHelper

/**
 * 转盘状态
 */
data class PayTurntableStatus(
    @SerializedName("open")
    val open: Boolean = false,
    @SerializedName("icon")
    val icon: String? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("Rc{VwtpvcdngUvcvwu*qrgp?"))
        MessageHelper.appendBooleanAndKey(builder, open, ". keqp?")
        return ImageCaptureHelper.appendStringAndChar(builder, icon, ')')
    }
}
