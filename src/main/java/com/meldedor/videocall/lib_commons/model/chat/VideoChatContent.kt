/*
 * Gson-mapped record of an id, a list of content strings and an integer pair read from rand_min
 * and rand_max. Equality and hashing cover all four fields in declaration order. The code here
 * never checks that randMin is no greater than randMax; the pair is only stored and compared.
 */
package com.meldedor.videocall.lib_commons.model.chat

import common.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import activity.MiscUtils
import com.google.gson.annotations.SerializedName

data class VideoChatContent(
    @SerializedName("unique_id")
    val uniqueId: String,
    @SerializedName("content")
    val content: List<String>,
    @SerializedName("rand_min")
    val randMin: Int,
    @SerializedName("rand_max")
    val randMax: Int
) {
    /**
     * The Int fields are added straight into the fold at each 31 step. Large values can overflow
     * and wrap, which still gives a valid hash.
     */
    override fun hashCode(): Int {
        var result = uniqueId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + randMin
        result = 31 * result + randMax
        return result
    }

    override fun toString(): String {
        // Each helper call gets the builder, a field value and the label text for the next field,
        // so each label is written one step ahead of its value. The last call writes the closing
        // parenthesis in place of a label.
        return StringBuilder().apply {
            append(MediaHelper.decode("XkfgqEjcvEqpvgpv*wpkswgKf?"))
            MiscUtils.appendDecodedPair(this, uniqueId, ". eqpvgpv?")
            HashCombiner.appendList(this, content, ". tcpfOkp?")
            HashCombiner.appendInt(this, randMin, ". tcpfOcz?")
            HelperFunctions.appendIntAndChar(this, randMax, ')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoChatContent) return false

        if (uniqueId != other.uniqueId) return false
        if (content != other.content) return false
        if (randMin != other.randMin) return false
        if (randMax != other.randMax) return false

        return true
    }
}
