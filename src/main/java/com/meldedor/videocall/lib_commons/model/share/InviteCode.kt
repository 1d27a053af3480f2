/*
 * Wraps one nullable invite code. Its toString builds a label from a 16-character literal rebuilt
 * one character at a time, then adds the code and a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model.share

import activity.MiscUtils as ToStringHelper
import unnamed.ImageCaptureHelper

data class InviteCode(
    val code: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // decode the stored literal character by character
        val cs = CharArray(16)
        for (index in 0 until 16) {
            var charAt = "KpxkvgEqfg*eqfg?"[index].code
            // Codes outside 33 to 127 are copied unchanged; a negative shift is wrapped by 94.
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.offsetMod(charAt, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        ToStringHelper.appendChars(cs, builder)
        return ImageCaptureHelper.appendClosing(builder, code, ')')
    }
}
