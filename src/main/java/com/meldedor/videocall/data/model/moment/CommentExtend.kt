/*
 * Pairs an optional UserInfo with an optional PackageItem for a comment and carries both through a
 * Parcel. Each field is written as a 0/1 presence flag followed, when set, by the object's own
 * parcel data, and CommentExtendCreator reads the flags and payloads back in that order. Equality
 * and hashing are by value over the two fields.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import com.meldedor.videocall.data.model.user.PackageItem
import com.meldedor.videocall.data.model.user.UserInfo

data class CommentExtend( val userInfo: UserInfo?,  val packageItem: PackageItem?) : Parcelable {
    constructor() : this(null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        // Ending on the packageItem flag matches the creator, which reads the second flag only
        // after any UserInfo payload.
        if (packageItem == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        packageItem.writeToParcel(parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentExtend) {
            return false
        }
        return if (this.userInfo != other.userInfo) {
            false
        } else this.packageItem == other.packageItem
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a userInfo hash h and a packageItem hash p give h*31 + p.
        var i = (userInfo?.hashCode()?.times(31) ?: 0)
        return i + (packageItem?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return MediaHelper.decodeText("EqoogpvGzvgpf*wugtKphq?") + userInfo + MediaHelper.decodeText(". rcemcigKvgo?") + packageItem + ")"
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CommentExtend> =
            CommentExtend.CommentExtendCreator()
    }

    class CommentExtendCreator : android.os.Parcelable.Creator<CommentExtend> {
        override fun createFromParcel(parcel: Parcel): CommentExtend {
            // Kotlin evaluates arguments left to right, so the userInfo flag and payload are read
            // before the packageItem flag, matching the write order.
            return CommentExtend(
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.meldedor.videocall.data.model.user.PackageItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommentExtend?> {
            return arrayOfNulls(size)
        }
    }
}
