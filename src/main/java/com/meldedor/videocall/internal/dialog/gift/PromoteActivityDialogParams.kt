/*
 * Parcelable set of dialog parameters: a list of gift items plus a task id, room type and pop-up
 * text. Items are written as a count followed by each item's fields inline, then the scalars. The
 * Parcel constructor reads the same sequence back, rebuilding each item through
 * PromoteActivityGiftItemData.CREATOR.
 */
package com.meldedor.videocall.internal.dialog.gift

import android.os.Parcel
import android.os.Parcelable

data class PromoteActivityDialogParams(
    val items: List<PromoteActivityGiftItemData>,
    val taskId: String,
    val roomType: Int,
    val popContent: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        ArrayList<PromoteActivityGiftItemData>().apply {
            // The leading int sets how many items follow; zero yields an empty list and reading
            // continues straight to taskId.
            repeat(parcel.readInt()) {
                add(PromoteActivityGiftItemData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count prefix lets the reader know where items end; for example, two items write 2, then
        // 2×(url, name, count), then taskId.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(taskId)
        parcel.writeInt(roomType)
        parcel.writeString(popContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoteActivityDialogParams> {
            override fun createFromParcel(parcel: Parcel): PromoteActivityDialogParams {
                return PromoteActivityDialogParams(parcel)
            }

            override fun newArray(size: Int): Array<PromoteActivityDialogParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
