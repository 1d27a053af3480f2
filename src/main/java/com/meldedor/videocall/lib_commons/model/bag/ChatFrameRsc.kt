/*
 * Holds the five image URLs of a chat frame, filled from the JSON keys named in the annotations
 * and Serializable so it can be passed whole. toString builds a one-line description of every
 * field.
 */
package com.meldedor.videocall.lib_commons.model.bag

import format.LogBuilder as BuilderAppends
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import strings.StringDecoder
import unnamed.BuilderUtils

data class ChatFrameRsc (
    @SerializedName("background_url")
    val bgUrl : String? = null,
    @SerializedName("upper_left_url")
    val upperLeftUrl: String? = null,
    @SerializedName("upper_right_url")
    val upperRightUrl: String? = null,
    @SerializedName("lower_left_url")
    val lowerLeftUrl: String? = null,
    @SerializedName("lower_right_url")
    val lowerRightUrl: String? = null,
) : Serializable {
    /**
     * Begins with a decoded label, then appends each URL followed by the decoded label of the next
     * field; the last call adds lowerRightUrl and the closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("EjcvHtcogTue*diWtn?"))
        BuilderAppends.appendWithSuffix(builder, bgUrl, ". wrrgtNghvWtn?")
        BuilderAppends.appendWithSuffix(builder, upperLeftUrl, ". wrrgtTkijvWtn?")
        BuilderAppends.appendWithSuffix(builder, upperRightUrl, ". nqygtNghvWtn?")
        BuilderAppends.appendWithSuffix(builder, lowerLeftUrl, ". nqygtTkijvWtn?")
        return BuilderUtils.appendAndClose(builder, lowerRightUrl, ')')
    }
}
