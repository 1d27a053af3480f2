/*
 * Holds a gift-request notification command whose six fields are all nullable and default to null,
 * so keys missing from the JSON stay null. collect, target and beans have no SerializedName, so
 * under Gson's default naming policy they match keys equal to their property names. toString,
 * hashCode and equals are written by hand and cover the same six fields.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class WantGiftCmd(
    @SerializedName("anchor")
    val anchorId: String? = null,
    @SerializedName("gift_id")
    val giftId: String? = null,
    @SerializedName("gift_icon_url")
    val giftIconUrl: String? = null,
    val collect: Int? = null,
    val target: Int? = null,
    val beans:Int?=null
) : NotificationCmd() {
    override fun toString(): String {
        val ret = StringBuilder()
        // A null field is appended as the text null.
        ret.append(StringDecoder.decode("YcpvIkhvEof*cpejqtKf?")).append(anchorId)
            .append(StringDecoder.decode(". ikhvKf?")).append(giftId)
            .append(StringDecoder.decode(". ikhvKeqpWtn?")).append(giftIconUrl)
            .append(StringDecoder.decode(". eqnngev?")).append(collect)
            .append(StringDecoder.decode(". vctigv?")).append(target)
            .append(StringDecoder.decode(". dgcpu?")).append(beans)
            .append(')')
        return ret.toString()
    }

    /**
     * Uses the same 31-based fold, with each null field counting as 0, so an all-null command
     * hashes to 0.
     */
    override fun hashCode(): Int = 31 * (
            31 * (
                    31 * (
                            31 * (
                                    31 * (anchorId?.hashCode() ?: 0) +
                                            (giftId?.hashCode() ?: 0)
                                    ) +
                                    (giftIconUrl?.hashCode() ?: 0)
                            ) +
                            (collect?.hashCode() ?: 0)
                    ) +
                    (target?.hashCode() ?: 0)
            ) + (beans?.hashCode() ?: 0)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WantGiftCmd) return false

        // == on nullable fields treats two nulls as equal, which matches the 0 that hashCode uses
        // for null.
        return anchorId == other.anchorId &&
                giftId == other.giftId &&
                giftIconUrl == other.giftIconUrl &&
                collect == other.collect &&
                target == other.target &&
                beans == other.beans
    }
}
