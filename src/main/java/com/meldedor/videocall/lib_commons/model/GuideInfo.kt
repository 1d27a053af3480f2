/*
 * Wraps a single show_intimacy flag, which stays false when the constructor default is used.
 * equals and hashCode depend only on that flag. toString builds its prefix from a shifted
 * character table and then appends the flag.
 */
package com.meldedor.videocall.lib_commons.model

import activity.CommonHelper

import activity.MiscUtils

import com.google.gson.annotations.SerializedName

import unnamed.ImageCaptureHelper

data class GuideInfo(
    @SerializedName("show_intimacy")
    val showIntimacy: Boolean = false
){
    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, so two objects that are equal always hash alike.
        return if (showIntimacy) 1 else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideInfo) return false
        if (showIntimacy != other.showIntimacy) return false
        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val chars = CharArray(23)
        for (index in 0 until 23) {
            var code = "IwkfgKphq*ujqyKpvkoce{?"[index].code
            // only printable ASCII is shifted back
            if (code <= 127 && code >= 33) {
                // wrapOffset gets offsets -33 and -2 and modulus 94. A negative result is raised
                // by 94, and then 33 is added back before the char is stored.
                var shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return CommonHelper.appendAndClose(builder, showIntimacy, ')')
    }
}
