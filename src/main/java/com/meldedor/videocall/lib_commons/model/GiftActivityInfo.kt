/*
 * Carries one campaign link between screens as a hand-written Parcelable, so writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The campaign a gift belongs to; deeplink is opened when the user taps it. */
class GiftActivityInfo(
    @SerializedName("deeplink")
    val deeplink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null deeplink goes through as null, and readString gives it back that way.
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftActivityInfo> {
        override fun createFromParcel(parcel: Parcel): GiftActivityInfo {
            return GiftActivityInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<GiftActivityInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR, which JvmField exposes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftActivityInfo> = Creator()
    }
}
