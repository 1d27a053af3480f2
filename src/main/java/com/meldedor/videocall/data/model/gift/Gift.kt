package com.meldedor.videocall.data.model.gift

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The gift a party room's send-gift guide offers (GiftSendDialog's "free_gift" argument): the same
 * gift fields a gift command carries.
 */
@Parcelize
data class Gift(
    @SerializedName("gift_id")
    val giftId: String? = "",
    @SerializedName("gift_name")
    val giftName: String? = "",
    @SerializedName("gift_icon")
    val giftIcon: String? = "",
    @SerializedName("gift_display_coins")
    val giftDisplayCoins: Int = 0,
    @SerializedName("gift_type")
    val giftType: String? = "",
) : Parcelable
