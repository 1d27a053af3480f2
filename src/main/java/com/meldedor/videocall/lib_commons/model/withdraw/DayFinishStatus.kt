/*
 * Pairs a nullable date string with a nullable status string. toString appends the date, then lets
 * ImageCaptureHelper append the status and the closing ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper

data class DayFinishStatus(
    val date: String?,
    val status: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.getEncryptStr("Fc{HkpkujUvcvwu*fcvg?"))
        MiscUtils.appendMiscUtils(builder, date, ". uvcvwu?")
        return ImageCaptureHelper.appendStringAndClose(builder, status, ')')
    }
}
