/*
 * Holds two string lists that Gson fills from the "list" and "calling_prompts" keys. Two instances
 * are equal only when both lists match element by element and in the same order. hashCode folds
 * the two list hashes with a multiplier of 31, and toString builds its text through helper
 * appenders and ends with a closing parenthesis.
 */
package com.meldedor.videocall.lib_commons.model.chat

import common.HashCombiner
import app.crypto.MediaHelper
import activity.MiscUtils
import com.google.gson.annotations.SerializedName

/**
 * 打招呼信息的内容
 */
data class GuideSentenceInfo(
    @SerializedName("list")
    val list: List<String>,
    @SerializedName("calling_prompts")
    val callingPrompts: List<String>
) {
    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + callingPrompts.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(MediaHelper.decode("IwkfgUgpvgpegKphq*nkuv?"))
            HashCombiner.appendList(this, list, ". ecnnkpiRtqorvu?")
            MiscUtils.appendListChar(this, callingPrompts, ')')
        }.toString()
    }

    /**
     * This compares the same two lists that hashCode uses, so instances that are equal always get
     * equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideSentenceInfo) return false

        if (list != other.list) return false
        if (callingPrompts != other.callingPrompts) return false

        return true
    }
}
