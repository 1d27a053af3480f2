/*
 * A count choice travels between screens as a hand-written Parcelable holding two ints.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One choice of how many of a gift to send; isDefault == 1 marks the preselected one. */
class GiftCountGear(
    @SerializedName("amount")
    val amount: Int = 1,
    @SerializedName("is_default")
    val isDefault: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as amount, then isDefault. createFromParcel reads them back in that order
        // because Kotlin evaluates constructor arguments left to right, so swapping either side
        // would mix up the two values.
        parcel.writeInt(amount)
        parcel.writeInt(isDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftCountGear> {
        override fun createFromParcel(parcel: Parcel): GiftCountGear {
            return GiftCountGear(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<GiftCountGear?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android locates the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCountGear> = Creator()
    }
}
