/*
 * Parcelable gift entry with an optional image URL, optional name and an integer count.
 * writeToParcel writes those three in order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order. It is also written inline inside PromoteActivityDialogParams.
 */
package com.meldedor.videocall.internal.dialog.gift

import android.os.Parcel
import android.os.Parcelable

data class PromoteActivityGiftItemData(
    val imageUrl: String?,
    val name: String?,
    val count: Int
) : Parcelable {

    /**
     * Both strings stay nullable, so a null written by writeToParcel is restored as null without
     * error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    /**
     * This order must match the constructor and the inline reads done by
     * PromoteActivityDialogParams.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoteActivityGiftItemData> {
            override fun createFromParcel(parcel: Parcel): PromoteActivityGiftItemData {
                return PromoteActivityGiftItemData(parcel)
            }

            override fun newArray(size: Int): Array<PromoteActivityGiftItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
