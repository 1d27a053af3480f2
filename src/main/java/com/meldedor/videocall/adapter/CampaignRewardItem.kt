/*
 * Carries one reward's name and icon URL between components through a Parcel. Either value may be
 * null, and both round-trip as null.
 */
package com.meldedor.videocall.adapter

import android.os.Parcel
import android.os.Parcelable

/** One reward row of the campaign reward dialog: its name and icon. */
data class CampaignRewardItem(val name: String?, val iconUrl: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(iconUrl)
    }

    companion object CREATOR : Parcelable.Creator<CampaignRewardItem> {
        /**
         * Reads name then iconUrl, the same order writeToParcel writes them; swapping either side
         * would swap the two values.
         */
        override fun createFromParcel(source: Parcel): CampaignRewardItem =
            CampaignRewardItem(source.readString(), source.readString())

        override fun newArray(size: Int): Array<CampaignRewardItem?> = arrayOfNulls(size)
    }
}
