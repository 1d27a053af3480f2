/*
 * Carries an invite to a live room: a recipient uid, optional GuideData and a source string. It
 * can be sent as a NotificationCmd and can also be parceled. writeToParcel and createFromParcel
 * share one field order, and equals and hashCode use all three properties.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import activity.MiscUtils
import android.os.Parcel
import android.os.Parcelable
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.GuideData
import unnamed.ImageCaptureHelper

class InviteLiveRoomCmd (
    @SerializedName("to_uid")
    private val toUid: String = "",
    @SerializedName("guide_data")
    val guideData: GuideData? = null,
    private val source: String = ""
): NotificationCmd(), Parcelable {

    /**
     * guideData is appended through StringBuilder.append(Any?), which writes "null" when it is
     * absent, before the source label and value.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decrypt("KpxkvgNkxgTqqoEof*vqWkf?"))
        MiscUtils.appendDecodedPair(builder, toUid, ". iwkfgFcvc?")
        return ImageCaptureHelper.appendStringAndChar(
            builder.append(guideData).append(MediaHelper.decrypt(". uqwteg?")), source, ')'
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteLiveRoomCmd) return false
        if (toUid != other.toUid) return false
        if (guideData != other.guideData) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        var result = toUid.hashCode()
        result = 31 * result + (guideData?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }

    /**
     * toUid and source are non-null, so both strings are always written and the !! in
     * createFromParcel holds for parcels written here; writeParcelable also records a null
     * guideData, which reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toUid)
        parcel.writeParcelable(guideData, flags)
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<InviteLiveRoomCmd> {
        /**
         * Passes this class's class loader so the GuideData class can be resolved when it is read
         * back.
         */
        override fun createFromParcel(parcel: Parcel): InviteLiveRoomCmd {
            return InviteLiveRoomCmd(
                parcel.readString()!!,
                parcel.readParcelable(InviteLiveRoomCmd::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InviteLiveRoomCmd?> {
            return arrayOfNulls(size)
        }
    }
}
