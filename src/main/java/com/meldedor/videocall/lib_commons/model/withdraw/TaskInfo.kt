/*
 * Describes one task as nullable strings read by Gson, with act_count, date_str and is_done mapped
 * to camel-case fields. Even the count and done flag stay strings, so callers parse them. toString
 * joins a decoded prefix, then each field with a decoded label, and closes with ')'.
 */
package com.meldedor.videocall.lib_commons.model.withdraw

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class TaskInfo(
    val act: String?,
    @SerializedName("act_count")
    val actCount: String?,
    @SerializedName("date_str")
    val dateStr: String?,
    val desc: String?,
    val id: String?,
    @SerializedName("is_done")
    val isDone: String?,
    val name: String?,
    val target: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("VcumKphq*cev?"))
        // Calls follow the constructor's field order; each pairs one value with one label, so
        // adding a field means inserting a call in the matching place.
        MiscUtils.appendValueAndLabel(builder, act, ". cevEqwpv?")
        MiscUtils.appendValueAndLabel(builder, actCount, ". fcvgUvt?")
        MiscUtils.appendValueAndLabel(builder, dateStr, ". fgue?")
        MiscUtils.appendValueAndLabel(builder, desc, ". kf?")
        MiscUtils.appendValueAndLabel(builder, id, ". kuFqpg?")
        MiscUtils.appendValueAndLabel(builder, isDone, ". pcog?")
        MiscUtils.appendValueAndLabel(builder, name, ". vctigv?")
        // target, the last field, goes through appendAndClose so the text ends with ')'.
        return ImageCaptureHelper.appendAndClose(builder, target, ')')
    }
}
