/*
 * Groups the user info, extension data and package item attached to a moment and carries them
 * across a Parcel. Each child is nullable. writeToParcel puts a 0/1 flag before each child, and
 * CREATOR reads the flags back in the same order, so the two must change together. MomentData
 * reads userInfo, packageItem and extendData from here.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import com.meldedor.videocall.data.model.user.PackageItem
import com.meldedor.videocall.data.model.user.UserInfo
import app.crypto.MediaHelper

class MomentExtend(
    val userInfo: UserInfo?,
    val extendData: MomentExtendData?,
    val packageItem: PackageItem?
) : Parcelable {

    /**
     * Creates an empty instance with all three children null.
     */
    constructor() : this(null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and hashCode both use all three children, and a null child hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentExtend) return false
        return userInfo == other.userInfo
                && extendData == other.extendData
                && packageItem == other.packageItem
    }

    override fun hashCode(): Int {
        var result = userInfo.hashCode()
        result = 31 * result + extendData.hashCode()
        result = 31 * result + packageItem.hashCode()
        return result
    }

    /**
     * Labels come from MediaHelper.decodeText, and a null child prints as null through the string
     * template.
     */
    override fun toString(): String {
        return "${MediaHelper.decodeText("OqogpvGzvgpf*wugtKphq?")}" +
                "$userInfo" +
                "${MediaHelper.decodeText(". gzvgpfFcvc?")}$extendData" +
                "${MediaHelper.decodeText(". rcemcigKvgo?")}$packageItem" +
                ")"
    }

    /**
     * The flag order userInfo, extendData, packageItem must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        if (extendData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extendData.writeToParcel(parcel, flags)
        }
        if (packageItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            packageItem.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MomentExtend> {
        /**
         * A 0 flag yields null without reading further, and a 1 flag hands the parcel to that
         * child's CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): MomentExtend {
            return MomentExtend(
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MomentExtendData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PackageItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MomentExtend?> {
            return arrayOfNulls(size)
        }
    }
}
