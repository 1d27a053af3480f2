/*
 * Holds the per-day finish entries as a nullable list and builds their debug text: an 18-character
 * label is restored one character at a time, then the list and a closing ')' are added.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import unnamed.ImageCaptureHelper

data class FinishStatus(val list: List<DayFinishStatus>?) {
    override fun toString(): String {
        val builder = StringBuilder()
        // The array size, the loop bound and the literal's length must all stay 18, or indexing
        // fails.
        val chars = CharArray(18)
        // Each printable character is shifted back within the 33..126 range
        for (index in 0 until 18) {
            var charCode = "HkpkujUvcvwu*nkuv?"[index].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(charCode, -33, -2, 94)
                // A negative result is raised by one period of 94 so the value lies in 0..93
                // before the 33 offset is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[index] = charCode.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return MiscUtils.appendAndClose(builder, list, ')')
    }
}
