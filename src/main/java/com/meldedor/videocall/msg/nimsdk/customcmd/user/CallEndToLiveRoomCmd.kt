/*
 * Holds a command with a target user id and GuideData that Gson can parse and that can travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, the string first and then the parcelable. Equality and
 * hashing both use the same two fields.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.GuideData
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd
import strings.StringDecoder

class CallEndToLiveRoomCmd(
    @SerializedName("to_uid")
    val toUid: String? = "",
    @SerializedName("guide_data")
    val guideData: GuideData? = null
) : NotificationCmd(), Parcelable {

    /**
     * Gives 31 times the id's hash plus the guide's hash, with null counting as 0.
     */
    override fun hashCode(): Int = 31 * (toUid?.hashCode() ?: 0) + (guideData?.hashCode() ?: 0)

    override fun toString(): String {
        val ret = StringBuilder()
        ret.append(StringDecoder.decode("EcnnGpfVqNkxgTqqoEof*vqWkf?")).append(toUid)
            .append(StringDecoder.decode(". iwkfgFcvc?")).append(guideData)
            .append(')')
        return ret.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallEndToLiveRoomCmd) return false

        return toUid == other.toUid &&
                guideData == other.guideData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null toUid is written as null and read back as null, so the constructor default
            // does not replace it.
            writeString(toUid)
            writeParcelable(guideData, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CallEndToLiveRoomCmd> {
        override fun createFromParcel(parcel: Parcel): CallEndToLiveRoomCmd {
            return CallEndToLiveRoomCmd(
                parcel.readString(),
                parcel.readParcelable(CallEndToLiveRoomCmd::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CallEndToLiveRoomCmd?> {
            return arrayOfNulls(size)
        }
    }
}
