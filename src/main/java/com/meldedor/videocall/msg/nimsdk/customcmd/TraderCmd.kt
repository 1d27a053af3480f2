/*
 * Holds one trade notification command, read by Gson through the SerializedName keys, with
 * hand-written equality, hashing and text form in place of the ones the data class would generate.
 * equals and hashCode read the same five fields, so a new field must go into both to keep equal
 * commands hashing alike.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class TraderCmd(
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("trader_nickname")
    val nickName: String,
    @SerializedName("m_order_id")
    val mOrderId: String,
    @SerializedName("transfer_type")
    val transferType: Int,
    @SerializedName("order_status")
    val orderStatus: Int
) : NotificationCmd() {
    /**
     * Folds the fields in declaration order, multiplying the running total by 31 before adding the
     * next field's hash.
     */
    override fun hashCode(): Int = 31 * (
            31 * (
                    31 * (
                            31 * coins +
                                    nickName.hashCode()
                            ) +
                            mOrderId.hashCode()
                    ) +
                    transferType
            ) + orderStatus

    override fun toString(): String {
        val ret = StringBuilder()
        // Each decoded label comes before its field value, in declaration order, and the text ends
        // with a closing parenthesis.
        ret.append(StringDecoder.decode("VtcfgtEof*eqkpu?")).append(coins)
            .append(StringDecoder.decode(". pkemPcog?")).append(nickName)
            .append(StringDecoder.decode(". oQtfgtKf?")).append(mOrderId)
            .append(StringDecoder.decode(". vtcpuhgtV{rg?")).append(transferType)
            .append(StringDecoder.decode(". qtfgtUvcvwu?")).append(orderStatus)
            .append(')')
        return ret.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraderCmd) return false

        return coins == other.coins &&
                nickName == other.nickName &&
                mOrderId == other.mOrderId &&
                transferType == other.transferType &&
                orderStatus == other.orderStatus
    }
}
