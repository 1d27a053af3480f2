/*
 * PrivateRoomUserInfo pairs an optional UserInfo with an optional PackageItem and makes the pair
 * Parcelable. Each field is written as a 0/1 presence int, followed by the object's own parcel
 * data when it is present. createFromParcel reads the same two flags in the same order.
 */
package com.meldedor.videocall.data.model.privat

import app.crypto.MediaHelper
import com.meldedor.videocall.data.model.user.PackageItem
import com.meldedor.videocall.data.model.user.UserInfo

import android.os.Parcel
import android.os.Parcelable

data class PrivateRoomUserInfo(
        val userInfo : UserInfo? = null,
        val packageItem: PackageItem? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<PrivateRoomUserInfo> {
            // Flags are read in field order: userInfo first, then packageItem, mirroring
            // writeToParcel.
            override fun createFromParcel(source: Parcel): PrivateRoomUserInfo {
                return PrivateRoomUserInfo(
                        if (source.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else PackageItem.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<PrivateRoomUserInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal when both nested values are equal, including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomUserInfo) return false

        if (userInfo != other.userInfo) return false
        if (packageItem != other.packageItem) return false

        return true
    }

    /**
     * A null field adds 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = userInfo?.hashCode() ?: 0
        result = 31 * result + (packageItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decode("RtkxcvgTqqoWugtKphq*wugtKphq?"))
            append(userInfo)
            append(MediaHelper.decode(". rcemcigKvgo?"))
            append(packageItem)
            append(")")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags : Int) {
        // The presence flag lets the reader skip UserInfo's creator entirely when it is absent.
        if (userInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }

        // packageItem's block follows userInfo's data directly, so its flag is only read correctly
        // if UserInfo consumed exactly its own bytes.
        if (packageItem == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            packageItem.writeToParcel(parcel, flags)
        }
    }
}
