/*
 * Holds one guide event that Gson reads from the ac_sec, guide_idx and guide_type keys, plus the
 * mutable guideData and executeTask, which sit outside the constructor. equals and hashCode use
 * only the three constructor fields, so events that differ only in guideData or executeTask
 * compare equal.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner

import app.crypto.MediaHelper

import com.google.gson.annotations.SerializedName

import unnamed.ImageCaptureHelper

data class GuideEvent(
    @SerializedName("ac_sec")
    val acSEC: Int,
    @SerializedName("guide_idx")
    val guideIdx: Int,
    @SerializedName("guide_type")
    val guideType: String
) {


    var guideData:GuideData? = null
    var executeTask = false
    val type: String
        get() = "${guideType}_${guideIdx}"

    override fun hashCode(): Int {
        // For example, acSEC 2 and guideIdx 3 give 31*2+3 = 65 before the hash of guideType is
        // mixed in.
        var result = acSEC
        result = 31 * result + guideIdx
        result = 31 * result + guideType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideEvent) return false

        if (acSEC != other.acSEC) return false
        if (guideIdx != other.guideIdx) return false
        if (guideType != other.guideType) return false

        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("IwkfgGxgpv*ceUGE?"))
        HashCombiner.appendValue(builder, acSEC, ". iwkfgKfz?")
        HashCombiner.appendValue(builder, guideIdx, ". iwkfgV{rg?")
        return ImageCaptureHelper.appendAndClose(builder, guideType, ')')
    }
}
