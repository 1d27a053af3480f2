/*
 * Holds the concrete reward values of a recharge offer (discount percent, VIP days, cash level,
 * portrait frame id and frame URL) as parsed from JSON. It is parceled as four ints followed by
 * one string. That write order differs from the constructor's parameter order, so
 * `createFromParcel` reads into named locals and reorders them for the call. `equals` and
 * `hashCode` cover the same five fields.
 */
package com.meldedor.videocall.live.data

import app.crypto.StringTable
import numberfields.IntFieldAppender as DataClassSupport
import unnamed.StringUtil as ToStringTail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RewardDetail(
    @SerializedName("discount_percent") val discountPercent: Int = 0,
    @SerializedName("portrait_frame_url") val portraitFrameUrl: String? = "",
    @SerializedName("vip_days") val vipDays: Int = 0,
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("portrait_frame") val portraitFrame: Int = 0
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("TgyctfFgvckn*fkueqwpvRgtegpv?"))
        DataClassSupport.appendIntField(builder, discountPercent, ". xkrFc{u?")
        DataClassSupport.appendIntField(builder, vipDays, ". ecujNgxgn?")
        DataClassSupport.appendIntField(builder, cashLevel, ". rqtvtckvHtcog?")
        DataClassSupport.appendIntField(builder, portraitFrame, ". rqtvtckvHtcogWtn?")
        // The frame URL is printed last and the closing parenthesis is added by `appendAndClose`.
        return ToStringTail.appendAndClose(builder, portraitFrameUrl, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RewardDetail) {
            return false
        }
        if (discountPercent != other.discountPercent) {
            return false
        }
        if (vipDays != other.vipDays) {
            return false
        }
        if (cashLevel != other.cashLevel) {
            return false
        }
        if (portraitFrame != other.portraitFrame) {
            return false
        }
        if (portraitFrameUrl != other.portraitFrameUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The ints are folded in with a multiplier of 31, and the nullable URL is added last,
        // counting as 0 when null. For example, `discountPercent` 1 with the other ints 0 and a
        // null URL gives 31 to the fourth power, 923521.
        val result = (((discountPercent * 31 + vipDays) * 31 + cashLevel) * 31 + portraitFrame) * 31
        return result + (portraitFrameUrl?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(discountPercent)
        parcel.writeInt(vipDays)
        parcel.writeInt(cashLevel)
        parcel.writeInt(portraitFrame)
        // `writeString` accepts null, so a null URL survives the round trip as null rather than
        // turning into an empty string.
        parcel.writeString(portraitFrameUrl)
    }

    companion object CREATOR : Parcelable.Creator<RewardDetail> {
        override fun createFromParcel(parcel: Parcel): RewardDetail {
            val discountPercent = parcel.readInt()
            val vipDays = parcel.readInt()
            val cashLevel = parcel.readInt()
            val portraitFrame = parcel.readInt()
            val portraitFrameUrl = parcel.readString()
            // The URL is read last but passed second, because that is its position in the
            // constructor.
            return RewardDetail(discountPercent, portraitFrameUrl, vipDays, cashLevel, portraitFrame)
        }

        override fun newArray(size: Int): Array<RewardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
