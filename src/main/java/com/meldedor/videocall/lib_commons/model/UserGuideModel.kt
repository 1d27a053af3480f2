/*
 * Holds a guide response: guideData comes from guide_data and may be null, while msg and status
 * use their own names; toString joins decoded labels with all three values.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class UserGuideModel(
    @SerializedName("guide_data")
    val guideData: GuideData?,
    val msg: String,
    val status: Int
) {
    override fun toString(): String {
        return MediaHelper.decode("WugtIwkfgOqfgn*iwkfgFcvc?") + guideData +
                MediaHelper.decode(". oui?") + msg +
                MediaHelper.decode(". uvcvwu?") + status + ")"
    }
}
