/*
 * Groups a nullable TaskInfo list with begin and end time strings read under begin_time and
 * end_time, and renders all three in debug text ending with ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class UserTask(
    val list: List<TaskInfo>?,
    @SerializedName("begin_time")
    val beginTime: String?,
    @SerializedName("end_time")
    val endTime: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("WugtVcum*nkuv?"))
        HashCombiner.appendValueAndLabel(builder, list, ". dgikpVkog?")
        MiscUtils.appendValueAndLabel(builder, beginTime, ". gpfVkog?")
        // endTime is declared non-null, unlike the other fields, and is the value written before
        // the closing ')'.
        return ImageCaptureHelper.appendAndClose(builder, endTime, ')')
    }
}
