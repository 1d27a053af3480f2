/*
 * Wraps one nullable countdown value. Its toString rebuilds a 24-character prefix, then appends
 * the value and a closing ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import unnamed.ImageCaptureHelper

data class CountDownInfo(
    val countDown: Long?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // restores the label characters one by one
        val chars = CharArray(24) { index ->
            var charAt = "EqwpvFqypKphq*eqwpvFqyp?"[index].code
            // Codes from 33 to 127 are shifted by shiftChar and wrapped by adding 94 when
            // negative; other characters pass through unchanged.
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.shiftChar(charAt, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            charAt.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        // A null countDown is appended as the text "null" rather than throwing.
        return builder
                .append(countDown)
                .append(')')
                .toString()
    }
}
