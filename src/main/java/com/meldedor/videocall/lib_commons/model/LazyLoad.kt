package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The part of the app config that is loaded late; a missing nationalCode makes the caller fall back
 * to its own loader.
 */
class LazyLoad(
    @SerializedName("national_code")
    var nationalCode: NationalCode? = null
)
