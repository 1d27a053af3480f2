/*
 * Holds one record with a date and two nullable strings, and builds its debug text from decoded
 * labels, the values in constructor order and a closing ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

data class RecordInfo(
        val date: Long?,
        val specie: String?,
        val type: String?) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("TgeqtfKphq*fcvg?"))
        // A null date is appended as the text null.
        builder.append(date)
        builder.append(MediaHelper.decode(". urgekg?"))
        MiscUtils.appendValueAndLabel(builder, specie, ". v{rg?")
        return ImageCaptureHelper.appendAndClose(builder, type, ')')
    }
}
