/*
 * Holds a user's intimacy level, two icon strings and a raw status code, which Gson fills from the
 * annotated JSON keys and Android passes between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order and types: int, string, string, int. The
 * status stays a raw Int and becomes an IntimacyStatus only when read through intimacyStatus.
 */
package com.meldedor.videocall.lib_commons.model.user

import app.crypto.MediaHelper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntimacyRelationInfo(
    @SerializedName("intimacy_level")
    val intimacyLevel: Int = 0,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("white_icon")
    val whiteIcon: String? = null,
    @SerializedName("intimacy_status")
    val intimacyStatusValue: Int = 0
) : Parcelable {

    /**
     * This getter is recomputed on every read, so it always follows intimacyStatusValue;
     * IntimacyStatus.fromValue decides what an unknown code maps to.
     */
    val intimacyStatus: IntimacyStatus
        get() = IntimacyStatus.fromValue(intimacyStatusValue)

    override fun toString(): String {
        return buildString {
            // Each label is decoded at call time, and a null icon prints as the text null.
            append(MediaHelper.decodeText("Kpvkoce{TgncvkqpKphq*kpvkoce{Ngxgn?"))
            append(intimacyLevel)
            append(MediaHelper.decodeText(". keqp?"))
            append(icon)
            append(MediaHelper.decodeText(". yjkvgKeqp?"))
            append(whiteIcon)
            append(MediaHelper.decodeText(". kpvkoce{UvcvwuXcnwg?"))
            append(intimacyStatusValue)
            append(')')
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intimacyLevel)
        parcel.writeString(icon)
        parcel.writeString(whiteIcon)
        parcel.writeInt(intimacyStatusValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IntimacyRelationInfo> {
        override fun createFromParcel(parcel: Parcel): IntimacyRelationInfo = IntimacyRelationInfo(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<IntimacyRelationInfo?> = arrayOfNulls(size)
    }
}
