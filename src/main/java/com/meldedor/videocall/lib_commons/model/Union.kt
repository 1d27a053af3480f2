/*
 * Pairs a union id with its name, mapping both from snake_case JSON keys.
 */
package com.meldedor.videocall.lib_commons.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Union(@SerializedName("union_id") val unionId: String, @SerializedName("union_name") val unionName: String)
