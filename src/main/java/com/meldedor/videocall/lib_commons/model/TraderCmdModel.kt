/*
 * Holds one trader transfer command read from JSON. The coins field is keyed by its own name, and
 * the other fields are renamed through SerializedName.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class TraderCmdModel(
    val coins: Int,
    @SerializedName("trader_nickname")
    val nickName: String,
    @SerializedName("m_order_id")
    val mOrderId: String,
    @SerializedName("transfer_type")
    val transferType: Int,
    @SerializedName("order_status")
    val orderStatus: Int
)
