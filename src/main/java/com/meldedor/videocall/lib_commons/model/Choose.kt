/*
 * Gson-mapped question with an id, its text and a list of Option entries; hashCode covers the same
 * three properties that equals compares.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class Choose(
    @SerializedName("choose_id")
    val chooseId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("options")
    val options: List<Option>) {
    override fun hashCode(): Int {
        var result = chooseId
        result = 31 * result + content.hashCode()
        // Folds each Option's hash in list order through List.hashCode, so the same options in a
        // different order give a different hash.
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString() : String = StringBuilder().run {
        append(MediaHelper.decodeText("Ejqqug*ejqqugKf?"))
        HashCombiner.appendLabeledInt(this, chooseId, ". eqpvgpv?")
        MiscUtils.appendDecodedPair(this, content, ". qrvkqpu?")
        MiscUtils.appendListChar(this, options, ')')
    }
}
