/*
 * Gson-mapped switches for face beauty, face recognition and face recognition before a call, plus
 * a tips countdown in seconds.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * tipsCountDownSec is the only field with a default, 0, when built from Kotlin.
 */
data class SelveRenConfig(
    @SerializedName("enable_face_beauty")
    val enableFaceBeauty: Boolean,

    @SerializedName("enable_face_recognition")
    val enableFaceRecognition: Boolean,

    @SerializedName("enable_face_recognition_before_call")
    val enableFaceRecognitionBeforeCall: Boolean,

    @SerializedName("tips_countdown_sec")
    val tipsCountDownSec: Int = 0
)
