/*
 * Wraps the is_ban flag for JSON mapping and Serializable passing; toString shifts each printable
 * character of a fixed 24-character string into a prefix, then appends isBan and ')'.
 */
package com.meldedor.videocall.lib_commons.model.live

import activity.ValueAppender as BuilderFinisher
import textbuild.BuilderUtil as StringAppender
import com.google.gson.annotations.SerializedName
import unnamed.TextHelper
import java.io.Serializable

data class PunishBanLiveInfo(
    @SerializedName("is_ban")
    val isBan: Boolean = false
):Serializable{
    override fun toString(): String {
        val builder = StringBuilder()
        val chars = CharArray(24)
        // The loop bound matches the literal's length, and codes outside 33..127 are copied
        // unchanged.
        for (index in 0 until 24) {
            var code = "RwpkujDcpNkxgKphq*kuDcp?"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = TextHelper.shiftMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        // The shifted characters go into builder before the flag is appended.
        StringAppender.appendChars(chars, builder)
        return BuilderFinisher.appendBooleanAndClose(builder, isBan, ')')
    }
}
