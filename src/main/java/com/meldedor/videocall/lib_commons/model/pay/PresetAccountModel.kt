package com.meldedor.videocall.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The account a pay method asks for; [account] holds what the user typed and is sent with the
 * order, [isRequired] tells whether it must be filled in.
 */
data class PresetAccountModel(
    @SerializedName("account")
    var account: String = "",
    @SerializedName("is_required")
    val isRequired: Boolean = false
) : Serializable
