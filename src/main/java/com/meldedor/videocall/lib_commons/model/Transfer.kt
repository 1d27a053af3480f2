/*
 * Describes a call transfer between a caller, an anchor and an optional agent. Gson fills it from
 * JSON, and Parcelable moves it between components. All five fields may be null, and only callerId
 * can be reassigned.
 */
package com.meldedor.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Transfer(
    @SerializedName("callerId") var callerId: String?,
    @SerializedName("anchorId") val anchorId: String?,
    @SerializedName("agentId") val agentId: String?,
    @SerializedName("agentName") val agentName: String?,
    @SerializedName("agentAvatar") val agentAvatar: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transfer> = Creator()
    }

    class Creator : Parcelable.Creator<Transfer> {
        override fun createFromParcel(parcel: Parcel): Transfer {
           // Reads the five strings in the order writeToParcel writes them and keeps nulls as
           // nulls, since every property is nullable.
           return Transfer(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Transfer?> {
            return arrayOfNulls(size)
        }
    }
    fun isAgentExist(): Boolean {
        // An agent counts as present only when agentId is non-empty and not "0". For example,
        // null, "" and "0" all give false, while "12" gives true.
        if (!agentId.isNullOrEmpty() && agentId != "0") {
            return true
        }
        return false
    }
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callerId)
        dest.writeString(anchorId)
        dest.writeString(agentId)
        dest.writeString(agentName)
        dest.writeString(agentAvatar)
    }
}
