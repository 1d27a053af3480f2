/*
 * Gson-read setting for whether the camera is on by default in a private room.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class PrivateRoomConfig(
    @SerializedName("default_turn_on_camera")
    val turnOnCamera: Boolean
)
