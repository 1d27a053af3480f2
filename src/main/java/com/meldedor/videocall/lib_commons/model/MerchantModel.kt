/*
 * Maps JSON through Gson to the merchant name, avatar and pay amount, each defaulting to an empty
 * string.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class MerchantModel (
    @SerializedName("merchant_name")
    var merchantName: String ="",
    @SerializedName("merchant_avatar")
    var merchantAvatar: String ="",
    @SerializedName("pay_amount")
    var payAmount: String = "",
)
