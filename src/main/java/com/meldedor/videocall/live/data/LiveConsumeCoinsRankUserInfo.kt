/*
 * Holds one user's uid, utype, display level, avatar URL and avatar frame, filled by Gson through
 * the SerializedName keys. equals and hashCode use the same five fields. toString builds a
 * labelled text form through MiscUtils. writeToParcel and the nested Creator move the fields
 * across a Parcel and must agree on field order.
 */
package com.meldedor.videocall.live.data

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagResItem

class LiveConsumeCoinsRankUserInfo(
    @SerializedName("uid") val uid: String?,
    @SerializedName("utype") val utype: String?,
    @SerializedName("display_level") val displayLevel: Int,
    @SerializedName("avatar_frame") val avatarFrame: BagResItem?,
    @SerializedName("avatar_url") val avatarUrl: String?,
) : Parcelable {

    /**
     * Gives an instance whose reference fields are all null and whose displayLevel is 0.
     */
    constructor() : this(null, null, 0, null,null)

    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix and each label are decoded at runtime. avatarFrame goes last through
        // StringBuilder.append, which writes "null" when it is absent.
        builder.append(StringDecoder.decode("NkxgEqpuwogEqkpuTcpmWugtKphq*wkf?"))
        MiscUtils.appendStringPart(builder, uid, ". wv{rg?")
        MiscUtils.appendStringPart(builder, utype, ". cxcvctWtn?")
        MiscUtils.appendStringPart(builder, avatarUrl, ". fkurnc{Ngxgn?")
        MiscUtils.appendIntegerField(builder, displayLevel, ". cxcvctHtcog?")
        return builder.append(avatarFrame).append(')').toString()
    }

    /**
     * All five fields must match, and the check stops at the first one that differs. Kotlin's !=
     * treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveConsumeCoinsRankUserInfo) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        if (utype != other.utype) {
            return false
        }
        if (avatarUrl != other.avatarUrl) {
            return false
        }
        if (displayLevel != other.displayLevel) {
            return false
        }
        if (avatarFrame != other.avatarFrame) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0 and Int overflow wraps silently. With all strings null,
        // displayLevel 3 and no frame, the result steps 0, 0, 0, 3 and ends at 3*31 = 93.
        var result = uid?.hashCode() ?: 0
        result = result * 31 + (utype?.hashCode() ?: 0)
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        result = result * 31 + displayLevel
        result = result * 31 + (avatarFrame?.hashCode() ?: 0)
        return result
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes uid, utype, avatarUrl, displayLevel, then avatarFrame. createFromParcel must read
     * back in exactly this order. writeSerializable requires BagResItem to be Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(utype)
        parcel.writeString(avatarUrl)
        parcel.writeInt(displayLevel)
        parcel.writeSerializable(avatarFrame)
    }

    class Creator : Parcelable.Creator<LiveConsumeCoinsRankUserInfo> {
        /**
         * Reads in write order, then passes the values in the constructor's order, where
         * displayLevel and avatarFrame come before avatarUrl.
         */
        override fun createFromParcel(parcel: Parcel): LiveConsumeCoinsRankUserInfo {
            val uid = parcel.readString()
            val utype = parcel.readString()
            val avatarUrl = parcel.readString()
            val displayLevel = parcel.readInt()
            // The cast is nullable because a null frame is read back as null.
            val avatarFrame = parcel.readSerializable() as BagResItem?
            return LiveConsumeCoinsRankUserInfo(uid, utype, displayLevel, avatarFrame, avatarUrl)
        }

        override fun newArray(size: Int): Array<LiveConsumeCoinsRankUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveConsumeCoinsRankUserInfo> = Creator()
    }
}
