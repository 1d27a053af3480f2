/*
 * Gson-mapped option holding its content text and an id read from the option_id key.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("content")
    val content: String,
    @SerializedName("option_id")
    val optionId: String
)
