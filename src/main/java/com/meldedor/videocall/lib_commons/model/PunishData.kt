/*
 * Holds three integer counters that Gson reads from the snake_case JSON keys bad_attitude,
 * change_host and share_number.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PunishData(
    @SerializedName("bad_attitude")
    val badAttitude: Int,
    @SerializedName("change_host")
    val changeHost: Int,
    @SerializedName("share_number")
    val shareNumber: Int,
)
