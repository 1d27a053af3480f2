/*
 * Gson model whose target_uid has no @SerializedName, so it is read under its own field name,
 * while the fake-video fields come from snake_case keys.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * When the fake-video keys are missing, the defaults 0 and null apply, so isFakeCall reads false;
 * any value other than 1, such as 2, also reads false.
 */
data class RandomMatchAnchorData(
    var target_uid: String,
    @SerializedName("is_fake_video_free_card")
    private val _isFakeCall: Int = 0,
    @SerializedName("fake_video_url")
    val fakeVideoUrl: String? = null,
    @SerializedName("fake_video_duration")
    val fakeVideoDuration: Int = 0
    
) {
    // The server flags a fake call with the value 1
    val isFakeCall: Boolean
        get() = _isFakeCall == 1
}
