/*
 * Holds the IM setting batch_info_page_size, which defaults to 0. Equality and the hash are taken
 * straight from that one number. toString builds its prefix from a 27-character shifted table
 * before appending the size.
 */
package com.meldedor.videocall.lib_commons.model

import app.login.HelperFunctions

import activity.MiscUtils

import com.google.gson.annotations.SerializedName

import unnamed.ImageCaptureHelper

data class ImConfig(
    @SerializedName("batch_info_page_size")
    val batchInfoPageSize: Int = 0
){
    override fun hashCode(): Int {
        // The page size itself is the hash, so a size of 20 hashes to 20.
        return batchInfoPageSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImConfig) return false
        if (batchInfoPageSize != other.batchInfoPageSize) return false
        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val chars = CharArray(27)
        for (index in 0 until 27) {
            var code = "KoEqphki*dcvejKphqRcigUk|g?"[index].code
            // only printable ASCII is shifted back
            if (code <= 127 && code >= 33) {
                // Only codes from 33 to 127 reach wrapOffset, which gets offsets -33 and -2 and
                // modulus 94. A negative result has 94 added, and then 33 is added before the char
                // is stored in chars. All other codes are copied unchanged.
                var shifted = ImageCaptureHelper.wrapOffset(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        return HelperFunctions.appendAndClose(builder, batchInfoPageSize, ')')
    }
}
