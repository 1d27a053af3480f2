/*
 * Describes one CMS banner parsed by Gson: an id, optional title texts and image URLs, and a
 * deeplink with its type. deeplink and deeplinkType are the only mutable fields, and deeplinkType
 * is the only non-nullable string.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper
import activity.MiscUtils

data class CmsBannerInfo(
    @SerializedName("id")
    val bannerId: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("live_room_img_url")
    val liveRoomImgUrl: String?,
    @SerializedName("deeplink")
    var deeplink: String?,
    @SerializedName("deeplink_type")
    var deeplinkType: String,
) {
    /**
     * Appends every field in declaration order through helper calls, from bannerId to
     * deeplinkType, which is passed together with the closing ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("EouDcppgtKphq*dcppgtKf?"))
        HashCombiner.appendInt(builder, bannerId, ". vkvng?")
        MiscUtils.appendText(builder, title, ". uwdVkvng?")
        MiscUtils.appendText(builder, subTitle, ". koiWtn?")
        MiscUtils.appendText(builder, imgUrl, ". nkxgTqqoKoiWtn?")
        MiscUtils.appendText(builder, liveRoomImgUrl, ". fggrnkpm?")
        MiscUtils.appendText(builder, deeplink, ". fggrnkpmV{rg?")
        return ImageCaptureHelper.appendTextChar(builder, deeplinkType, ')')
    }
}
