/*
 * Holds a VIP order result that Gson fills from the SerializedName keys. The isVip default is
 * rebuilt character by character when no value is given. hasBecomeVip checks isVip, and toString
 * prints isVip, payStatus and vipExpire.
 */
package com.meldedor.videocall.lib_commons.model.vip

import activity.MiscUtils
import app.crypto.MediaHelper
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName
import app.util.Logger.HashCombiner
import unnamed.ImageCaptureHelper

data class VipOrderResultData(
    @SerializedName("is_vip")
    var isVip: String? = String(CharArray(2) { index ->
        // restores the default value character by character
        var charAt = "pq"[index].code
        /**
         * Each of the two characters in the range 33 to 127 is rotated by rotateChar and wrapped
         * by adding 94 when negative; other characters are kept.
         */
        if (charAt <= 127 && charAt >= 33) {
            var shifted = HelperFunctions.rotateChar(charAt, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            charAt = shifted + 33
        }
        charAt.toChar()
    }), // yes, represents vip, otherwise not
    @SerializedName("pay_status")
    val payStatus: Int,
    @SerializedName("vip_expire")
    val vipExpire: Long,
    @SerializedName("vip_level")
    val vipLevel: Int,
){
    fun hasBecomeVip():Boolean {
            // The match is exact and case-sensitive, so a null isVip or any other spelling returns
            // false.
            return this.isVip == "yes"
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.getEncryptStr("XkrQtfgtFcvc*kuXkr?"))
        MiscUtils.appendMiscUtils(builder, isVip, ". rc{Uvcvwu?")
        HashCombiner.appendIntLabel(builder, payStatus, ". xkrGzrktg?")
        return ImageCaptureHelper.appendLongAndClose(builder, vipExpire, ')')
    }
}
