/*
 * Holds one outgoing websocket request, identified by its sequence string. Two instances count as
 * equal, and hash alike, whenever their seq matches, whatever their type, path or args.
 */
package com.meldedor.videocall.lib_commons.websocket.data

import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

data class RequestParam (
    // Default message type is decoded from an obfuscated literal
    val mt: String = run {
        val chars = CharArray(3)
        for (i in 0 until 3) {
            var charCode = "TGS"[i].code
            if (charCode <= 127 && charCode >= 33) {
                var shifted = ImageCaptureHelper.rotateIndex(charCode, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charCode = shifted + 33
            }
            chars[i] = charCode.toChar()
        }
        String(chars)
    },
    val seq: String,
    var path: String,
    val args: Any,
){
    // Declared in the body, so the generated equals, copy and componentN ignore it. A copy()
    // starts again at 0.
    var retryCount = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestParam
        return seq == other.seq
    }

    override fun hashCode(): Int {
        return seq.hashCode()
    }

    override fun toString(): String {
        return "${MediaHelper.decode("TgswguvRctco*ov?")}$mt. ugs?$seq)"
    }
}
