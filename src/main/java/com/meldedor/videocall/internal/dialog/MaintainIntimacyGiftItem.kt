/*
 * Parcelable pair of gift URL and name that Android can flatten into a Parcel and rebuild.
 * writeToParcel writes both strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.meldedor.videocall.internal.dialog

import android.os.Parcel
import android.os.Parcelable

internal data class MaintainIntimacyGiftItem(val giftUrl: String, val name: String) : Parcelable {

    /**
     * Reads giftUrl then name, matching writeToParcel; the !! makes a null string read from the
     * parcel throw instead of producing an item.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; swapping these two writes would silently swap url and
     * name on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftUrl)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintainIntimacyGiftItem> =
            object : Parcelable.Creator<MaintainIntimacyGiftItem> {
                override fun createFromParcel(parcel: Parcel): MaintainIntimacyGiftItem {
                    return MaintainIntimacyGiftItem(parcel)
                }

                override fun newArray(size: Int): Array<MaintainIntimacyGiftItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
