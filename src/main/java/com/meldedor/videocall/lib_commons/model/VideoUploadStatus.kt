/*
 * Wraps an upload status code from JSON. Its text form turns a fixed encoded label into
 * characters, then appends the status and a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model

import app.login.HelperFunctions
import activity.MiscUtils
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class VideoUploadStatus(
    @SerializedName("status")
    var status: Int = 0,
) {

    /**
     * Only status 1 counts. The default 0 and every other value give false.
     */
    fun isAlreadyUploaded(): Boolean {
        return status == 1
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val cs = CharArray(25)
        // Shift each printable ASCII character of the label back within the 33..126 range
        for (i in 0 until 25) {
            var charAt = "XkfgqWrnqcfUvcvwu*uvcvwu?"[i].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted = ImageCaptureHelper.addMod(charAt, -33, -2, 94)
                // A negative result is raised by 94 so that adding 33 back gives a code inside the
                // range. Characters outside 33..127 are copied as they are.
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[i] = charAt.toChar()
        }
        MiscUtils.appendChars(cs, builder)
        return HelperFunctions.appendIntAndChar(builder, status, ')')
    }
}
