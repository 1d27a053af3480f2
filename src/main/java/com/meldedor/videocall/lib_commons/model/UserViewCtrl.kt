/*
 * Holds three Gson-mapped visibility flags, answers whether either of the first two is set, and
 * prints the flags by appending one labelled value at a time onto a shared builder.
 */
package com.meldedor.videocall.lib_commons.model

import activity.CommonHelper
import app.chat.Diagnostics
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class UserViewCtrl(
    @SerializedName("show_im")
    var showIm: Boolean = false,
    @SerializedName("show_video_call")
    var showVideoCall: Boolean = false,

    @SerializedName("show_moment")
    var showMoment: Boolean = false
) {

    /**
     * Returns true when showIm or showVideoCall is set. showMoment is not checked, so showMoment
     * alone gives false.
     */
    fun isShowThanOne(): Boolean {
        return showIm || showVideoCall
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("WugtXkgyEvtn*ujqyKo?"))
        Diagnostics.appendBooleanAndKey(builder, showIm, ". ujqyXkfgqEcnn?")
        Diagnostics.appendBooleanAndKey(builder, showVideoCall, ". ujqyOqogpv?")
        return CommonHelper.appendBoolChar(builder, showMoment, ')')
    }
}
