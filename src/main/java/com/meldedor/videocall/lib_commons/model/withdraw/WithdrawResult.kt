/*
 * Wraps a single non-null income string and builds debug text: a 22-character label is restored
 * character by character, then the income and a closing ')' are added.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import unnamed.ImageCaptureHelper

data class WithdrawResult(val income: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        // The array size, the loop bound and the literal's length must all stay 22.
        val chars = CharArray(22)
        // Each printable character is shifted back within the 33..126 range
        for (index in 0 until 22) {
            var charCode = "YkvjftcyTguwnv*kpeqog?"[index].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                // Adding 94 keeps a negative result within 0..93, so adding 33 yields a code from
                // 33 to 126.
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[index] = charCode.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        // The restored label comes first, then income, then ')'.
        return ImageCaptureHelper.appendAndClose(builder, income, ')')
    }
}
