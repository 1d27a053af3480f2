/*
 * Holds a guide task read by Gson from the annotated JSON names, and overrides hashing, equality
 * and text so that the event queue counts by its content. hashCode and equals cover the same five
 * properties, so equal objects always get equal hashes. toString passes one StringBuilder through
 * several helpers.
 */
package com.meldedor.videocall.lib_commons.model

import activity.DebugLogger as HashCombiner

import activity.MiscUtils

import app.chat.MessageHelper

import app.crypto.MediaHelper

import com.google.gson.annotations.SerializedName

import java.util.ArrayDeque

import unnamed.ImageCaptureHelper

data class GuideTaskModel(
    @SerializedName("can_guide")
    val canGuide: Boolean,
    @SerializedName("coins_limit")
    val coinsLimit: Int,
    @SerializedName("event_list")
    val eventList: ArrayDeque<GuideEvent>,
    val reason: String,
    @SerializedName("human_type")
    val humanType: String? = null
) {
    /**
     * Each step multiplies by 31 and adds the next field. For example, canGuide true and
     * coinsLimit 5 give 31*1+5 = 36 before the remaining fields are folded in.
     */
    override fun hashCode(): Int {
        var result = if (canGuide) 1 else 0
        result = 31 * result + coinsLimit
        // java.util.ArrayDeque does not override equals or hashCode, so eventList is copied to a
        // list to compare and hash by content.
        result = 31 * result + eventList.toList().hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (humanType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideTaskModel) return false

        if (canGuide != other.canGuide) return false
        if (coinsLimit != other.coinsLimit) return false
        // Order counts here: two queues with the same events in a different order are unequal.
        if (eventList.toList() != other.eventList.toList()) return false
        if (reason != other.reason) return false
        if (humanType != other.humanType) return false

        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("IwkfgVcumOqfgn*ecpIwkfg?"))
        HashCombiner.appendValue(builder, canGuide, ". eqkpuNkokv?")
        HashCombiner.appendValue(builder, coinsLimit, ". gxgpvNkuv?")
        // The queue is appended through its own toString, which lists each GuideEvent.
        builder.append(eventList)
        builder.append(MediaHelper.decode(". tgcuqp?"))
        MiscUtils.appendValue(builder, reason, ". jwocpV{rg?")
        return ImageCaptureHelper.appendAndClose(builder, humanType, ')')
    }
}
