/*
 * Room details attached to a turntable play result and mapped from JSON by Gson. roomType defaults
 * to -1 when absent and both strings default to null. toString builds its text through three
 * helper appenders and ends with a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model.turntable

import app.util.Logger.HashCombiner as AppendHelper
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import activity.MiscUtils as JoinHelper
import unnamed.ImageCaptureHelper

data class PayTurntablePlayResultRoomInfo(
    @SerializedName("room_type")
    val roomType: Int = -1,
    @SerializedName("live_id")
    val liveId: String? = null,
    @SerializedName("uid")
    val uid: String? = null,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("Rc{VwtpvcdngRnc{TguwnvTqqoKphq*tqqoV{rg?"))
        AppendHelper.appendIntWithKey(builder, roomType, ". nkxgKf?")
        JoinHelper.appendDecodedPair(builder, liveId, ". wkf?")
        return ImageCaptureHelper.appendStringAndChar(builder, uid, ')')
    }
}
