/*
 * Carries one video entry as Gson maps it from JSON, with every field nullable so absent keys are
 * left null instead of failing. toString starts the builder with a decoded prefix. Helper calls
 * then append one labelled field each, in declaration order, and the last call adds the closing
 * parenthesis and returns the text.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import unnamed.ImageCaptureHelper

data class VideoData(
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("cover_url_low")
    val coverUrlLow: String?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("is_online")
    val isOnline: Int?,
    @SerializedName("is_buys")
    val isBuys: Int?,
    @SerializedName("utype")
    val utype: String?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("XkfgqFcvc*xkfgqWtn?"))
        MiscUtils.appendDecodedPair(builder, videoUrl, ". wkf?")
        MiscUtils.appendDecodedPair(builder, uid, ". cxcvctWtn?")
        MiscUtils.appendDecodedPair(builder, avatarUrl, ". eqxgtWtn?")
        MiscUtils.appendDecodedPair(builder, coverUrl, ". eqxgtWtnNqy?")
        MiscUtils.appendDecodedPair(builder, coverUrlLow, ". cig?")
        // age, isOnline and isBuys are Int? and go through the integer helper. The other fields
        // are strings and use the pair helper.
        MiscUtils.appendIntegerDecoded(builder, age, ". ekv{?")
        MiscUtils.appendDecodedPair(builder, city, ". eqwpvt{?")
        MiscUtils.appendDecodedPair(builder, country, ". uvcvg?")
        MiscUtils.appendDecodedPair(builder, state, ". pkempcog?")
        MiscUtils.appendDecodedPair(builder, nickname, ". igpfgt?")
        MiscUtils.appendDecodedPair(builder, gender, ". kuQpnkpg?")
        MiscUtils.appendIntegerDecoded(builder, isOnline, ". kuDw{u?")
        MiscUtils.appendIntegerDecoded(builder, isBuys, ". wv{rg?")
        // The final field is appended together with ')', so any new field must be added before
        // this call to stay inside the parentheses.
        return ImageCaptureHelper.appendStringAndChar(builder, utype, ')')
    }
}
