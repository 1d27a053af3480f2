/*
 * Holds one payment option's name, value, type, description and icon strings plus an optional
 * preset account, serializable for passing whole.
 */
package com.meldedor.videocall.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayMethod(
    val name:String = "",
    val value: String = "",
    val type: String = "",
    val desc: String = "",
    val icon: String = "",
    @SerializedName("preset_account")
    var presetAccountModel: PresetAccountModel? = null
) : Serializable
