/*
 * Maps the fake_video_times key to time, which defaults to 0.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class SpecialSubConf(
    @SerializedName("fake_video_times")
    val time: Int = 0
)
