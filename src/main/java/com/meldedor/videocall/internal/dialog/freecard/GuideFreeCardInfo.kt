/*
 * Parcelable bundle of a boolean flag plus an optional nested CustomDisplayInfo. writeToParcel
 * writes the flag as an int, then a 0/1 presence marker and, only when present, the nested
 * object's fields inline. The Parcel constructor consumes exactly that sequence, so both sides
 * must change together. The nested class is itself Parcelable with its own CREATOR.
 */
package com.meldedor.videocall.internal.dialog.freecard

import android.os.Parcel
import android.os.Parcelable

data class GuideFreeCardInfo(
    val checkFreeCardInfo: Boolean,
    val customDisplayInfo: CustomDisplayInfo?
) : Parcelable {

    /**
     * Mirrors writeToParcel: an int where nonzero means true, then a presence int gating whether
     * the nested fields follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // Nested fields sit inline with no class name, so they must be rebuilt through this
            // specific CREATOR.
            CustomDisplayInfo.CREATOR.createFromParcel(parcel)
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (checkFreeCardInfo) 1 else 0)
        // A 0 marker alone encodes null; for example null info writes just [flag, 0], while
        // present info writes [flag, 1, title, content].
        if (customDisplayInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customDisplayInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class CustomDisplayInfo(
        val title: String?,
        val content: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Both strings may be null; the Parcel keeps that and the constructor reads nulls back
         * unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomDisplayInfo> {
                override fun createFromParcel(parcel: Parcel): CustomDisplayInfo {
                    return CustomDisplayInfo(parcel)
                }

                override fun newArray(size: Int): Array<CustomDisplayInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideFreeCardInfo> {
            override fun createFromParcel(parcel: Parcel): GuideFreeCardInfo {
                return GuideFreeCardInfo(parcel)
            }

            override fun newArray(size: Int): Array<GuideFreeCardInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Compile-time string constant exposed as GuideFreeCardInfo.KEY.
         */
        const val KEY = "guide_free_card_info"
    }
}
