/*
 * Carries a member level and an icon read by Gson, and implements Parcelable so they can be passed
 * in a Parcel between Android components. writeToParcel and Creator.createFromParcel must keep the
 * same field order: level, then icon. equals and hashCode compare the same two fields. toString
 * assembles its text through MediaHelper.decode and helper appenders.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import text.AppendUtils as HashCombiner
import app.crypto.MediaHelper
import unnamed.StringOps

//粉丝荣耀数据
data class FansInfo(

    @SerializedName("member_level")
    var memberLevel: Int = -1,
    @SerializedName("member_icon")
    var memberIcon: String? = ""
) : Parcelable {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("HcpuKphq*ogodgtNgxgn?"))
        HashCombiner.appendInt(builder, memberLevel, ". ogodgtKeqp?")
        return StringOps.appendStringAndChar(builder, memberIcon, ')')
    }

    class Creator : Parcelable.Creator<FansInfo> {
        override fun createFromParcel(parcel: Parcel): FansInfo {
            // Reads in the order writeToParcel writes. A null icon written with writeString comes
            // back as null, not as the default empty value.
            return FansInfo(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FansInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FansInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(memberLevel)
        dest.writeString(memberIcon)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FansInfo) return false

        if (memberLevel != other.memberLevel) return false
        if (memberIcon != other.memberIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with the level, so the default -1 takes part as well. A null icon adds 0.
        var result = memberLevel
        result = 31 * result + (memberIcon?.hashCode() ?: 0)
        return result
    }
}
