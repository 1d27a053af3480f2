/*
 * Holds live-call settings read by Gson from the annotated JSON keys, with constructor defaults of
 * 5 for counts and an empty list for micOffDurationList, and renders them through helper calls in
 * toString.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import activity.MiscUtils

data class ClientLiveConfig(
    @SerializedName("no_bitrate_kick_times")
    val counts: Int = 5,
    @SerializedName("mic_off_duration_list")
    val micOffDurationList: List<Int>? = ArrayList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("EnkgpvNkxgEqphki*eqwpvu?"))
        HashCombiner.appendInt(builder, counts, ". okeQhhFwtcvkqpNkuv?")
        // micOffDurationList is nullable, so the list helper may receive null here; the ')'
        // argument is the last character of the result.
        return MiscUtils.appendListChar(builder, micOffDurationList, ')')
    }
}
