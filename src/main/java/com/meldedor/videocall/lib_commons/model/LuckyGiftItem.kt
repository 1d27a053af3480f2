/*
 * Holds one lucky-gift win result, filled by Gson from snake_case JSON keys and passed between
 * Android components as a Parcelable. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LuckyGiftItem(

    @SerializedName("target_uid")
    var targetUid: String? = null,

    @SerializedName("lucky_gift_won_mul")
    var luckyGiftWonMul: Int = 0,

    @SerializedName("lucky_gift_won_mul_show")
    val luckyGiftWonMulShow: Int = 0,

    @SerializedName("lucky_gift_won_coins")
    var luckyGiftWonCoins: Int = 0,

    @SerializedName("display_lucky_gift_won_coins")
    var displayLuckyGiftWonCoins: Int = 0,

    @SerializedName("lucky_gift_won_type")
    var luckyGiftWonType: Int = 0,

    @SerializedName("lucky_gift_won_msg_type")
    var luckyGiftWonMsgType: Int = 0

) : Parcelable {
    /**
     * Reads one string and then six ints in declaration order, so any added or reordered field
     * must change here and in writeToParcel together, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null targetUid is written as a null string and read back as null.
        parcel.writeString(targetUid)
        parcel.writeInt(luckyGiftWonMul)
        parcel.writeInt(luckyGiftWonMulShow)
        parcel.writeInt(luckyGiftWonCoins)
        parcel.writeInt(displayLuckyGiftWonCoins)
        parcel.writeInt(luckyGiftWonType)
        parcel.writeInt(luckyGiftWonMsgType)
    }

    /**
     * Zero, because none of the parceled fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcel machinery can find it when rebuilding items and arrays.
     */
    companion object CREATOR : Parcelable.Creator<LuckyGiftItem> {
        override fun createFromParcel(parcel: Parcel): LuckyGiftItem {
            return LuckyGiftItem(parcel)
        }

        override fun newArray(size: Int): Array<LuckyGiftItem?> {
            return arrayOfNulls(size)
        }
    }


}
