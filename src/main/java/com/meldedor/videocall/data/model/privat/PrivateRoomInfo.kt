/*
 * PrivateRoomInfo carries one private room's data: its uid, owner UserInfo, title, review count,
 * call ability state and chosen theme. It is Parcelable so it can travel between Android
 * components. writeToParcel and CREATOR.createFromParcel must handle the same field sequence: uid,
 * a presence flag plus UserInfo, title, review count, a flag plus the enum name, then a flag plus
 * theme. Nested UserInfo and PrivateRoomThemeInfo write and read their own fields inline at that
 * point in the parcel. equals, hashCode and toString all cover the same six constructor
 * properties.
 */
package com.meldedor.videocall.data.model.privat

import activity.CommonHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import app.privateroom4.CallAbility
import com.meldedor.videocall.data.model.user.UserInfo

import android.os.Parcel
import android.os.Parcelable

data class PrivateRoomInfo(
    val uid: Long = 0L,
    val userInfo: UserInfo? = null,
    var title: String? = null,
    var positiveReviews: Long = 0L, // 긍'정리뷰스'
    var callAbilityStatus: CallAbility? = null,
    var useTheme: PrivateRoomThemeInfo? = null,
) : Parcelable {

    /**
     * A null status makes both checks false, so !isCallAbilityOn() does not imply
     * isCallAbilityNone().
     */
    fun isCallAbilityNone(): Boolean =
            callAbilityStatus == CallAbility.PRIVATE_ROOM_CALL_ABILITY_NONE

    fun isCallAbilityOn(): Boolean =
            callAbilityStatus == CallAbility.PRIVATE_ROOM_CALL_ABILITY_ON

    companion object {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a
         * field means changing both methods together.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<PrivateRoomInfo> {

            override fun createFromParcel(source: Parcel): PrivateRoomInfo {
                return PrivateRoomInfo(
                    source.readLong(),
                    if ( source.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readLong(),
                    if (source.readInt() == 0) null else CallAbility.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else PrivateRoomThemeInfo.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<PrivateRoomInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Uses the same properties that hashCode mixes, so equal objects always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomInfo) return false

        if (uid != other.uid) return false
        if (userInfo != other.userInfo) return false
        if (title != other.title) return false
        if (positiveReviews != other.positiveReviews) return false
        if (callAbilityStatus != other.callAbilityStatus) return false
        if (useTheme != other.useTheme) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: uid 1 with every other field null or 0 gives 1 × 31^5 = 28629151.
        var result = uid.hashCode()
        result = 31 * result + (userInfo?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + positiveReviews.hashCode()
        result = 31 * result + (callAbilityStatus?.hashCode() ?: 0)
        result = 31 * result + (useTheme?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(MediaHelper.decode("RtkxcvgTqqoKphq*wkf?"))
            CommonHelper.appendLong(this, uid, ". wugtKphq?")
            // StringBuilder.append on a null object appends "null", so absent nested values still
            // show in the text.
            append(userInfo)
            append(MediaHelper.decode(". vkvng?"))
            MiscUtils.appendString(this, title, ". rqukvkxgTgxkgyu?")
            CommonHelper.appendLong(this, positiveReviews, ". ecnnCdknkv{Uvcvwu?")
            append(callAbilityStatus)
            append(MediaHelper.decode(". wugVjgog?"))
            append(useTheme)
            append(")")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags : Int) {
        parcel.writeLong(uid)
        // The 0/1 presence int must come before the nested object to match the readInt check in
        // createFromParcel.
        if (userInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeLong(positiveReviews)
        // Local copies of the var properties allow smart casts to non-null inside the else
        // branches.
        val callAbilityStatus = this.callAbilityStatus
        if (callAbilityStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Stored by name, not ordinal, so reading depends only on the names matching.
            parcel.writeString(callAbilityStatus.name)
        }
        val useTheme = this.useTheme
        if (useTheme == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            useTheme.writeToParcel(parcel, flags)
        }
    }
}
