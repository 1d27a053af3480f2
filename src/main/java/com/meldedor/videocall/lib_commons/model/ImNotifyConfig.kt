/*
 * Gson-mapped config holding one integer read from more_exposure, zero by default.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class ImNotifyConfig(
    @SerializedName("more_exposure")
    val moreExposure: Int = 0
)
