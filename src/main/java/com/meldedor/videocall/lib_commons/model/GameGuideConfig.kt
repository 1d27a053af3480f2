/*
 * Reads the number of seconds to stay in a room from "stay_room_sec", with 0 when the key is
 * missing. toString formats it after a 28-character label rebuilt on each call.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import app.login.HelperFunctions
import activity.MiscUtils
import unnamed.StringOps

/**
 * 游戏引导配置，stayRoomSec 为停留房间的秒数
 */
data class GameGuideConfig(
    @SerializedName("stay_room_sec")
    val stayRoomSec: Int = 0
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // the label is stored shifted and decoded here
        val chars = CharArray(28)
        // Each code from 33 to 127 is remapped through offsetRemainder, with 94 added to a
        // negative result. All 28 slots are filled before the array is appended.
        for (index in 0 until 28) {
            var code = "IcogIwkfgEqphki*uvc{TqqoUge?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = StringOps.offsetRemainder(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        // The seconds value and a closing ')' follow the label.
        return HelperFunctions.appendIntAndChar(builder, stayRoomSec, ')')
    }
}
