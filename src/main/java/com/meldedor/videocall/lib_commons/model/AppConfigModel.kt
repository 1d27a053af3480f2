/*
 * Gson model for app configuration, holding only the lazy_load section, which stays null when the
 * JSON omits it.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class AppConfigModel(
    @SerializedName(value = "lazy_load")
    var lazyLoad: LazyLoad? = null
)
