/*
 * Pairs a type string with a name, both declared non-null without defaults.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RecordType(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String
)
