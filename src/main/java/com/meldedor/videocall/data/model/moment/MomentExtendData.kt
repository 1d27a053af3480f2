/*
 * Holds a moment's extension fields (a deeplink, a mutable followStatus, a private canCall flag
 * and a scene status) and writes them to a Parcel. isLiveOrParty is derived from liveStatus.
 * MomentData reads that value and writes followStatus through its own setter.
 */
package com.meldedor.videocall.data.model.moment

import android.os.Parcel
import android.os.Parcelable
import textbuild.BuilderUtil as BooleanFieldAppender
import app.crypto.MediaHelper
import textbuild.BuilderUtil as StringFieldAppender
import proto.UserSceneStatus

class MomentExtendData(
    val deeplink: String?,
    var followStatus: String?,
    private val canCall: Boolean,
    val liveStatus: UserSceneStatus?
) : Parcelable {

    constructor() : this(null, null, false, null)

    /**
     * True only for the LIVE or PARTY constants, so null or any other status gives false. The
     * identity check works because enum constants are singletons.
     */
    val isLiveOrParty: Boolean
        get() = UserSceneStatus.USER_SCENE_STATUS_LIVE === liveStatus ||
                UserSceneStatus.USER_SCENE_STATUS_PARTY === liveStatus

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("OqogpvGzvgpfFcvc*fggrnkpm?"))
        StringFieldAppender.appendField(builder, deeplink, ". hqnnqyUvcvwu?")
        StringFieldAppender.appendField(builder, followStatus, ". ecpEcnn?")
        // Both appender aliases name the same textbuild.BuilderUtil.
        BooleanFieldAppender.appendField(builder, canCall, ". nkxgUvcvwu?")
        return builder.append(liveStatus).append(')').toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MomentExtendData) return false
        return deeplink == other.deeplink
                && followStatus == other.followStatus
                && canCall == other.canCall
                && liveStatus == other.liveStatus
    }

    override fun hashCode(): Int {
        var result = deeplink.hashCode()
        result = 31 * result + followStatus.hashCode()
        // canCall contributes 1 or 0.
        result = 31 * result + (if (canCall) 1 else 0)
        result = 31 * result + liveStatus.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the two nullable strings need no presence flag.
        parcel.writeString(deeplink)
        parcel.writeString(followStatus)
        parcel.writeInt(if (canCall) 1 else 0)
        // liveStatus is written as its enum name after a presence flag, so reordering the enum
        // constants does not change the parcel.
        if (liveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(liveStatus.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<MomentExtendData> {
        override fun createFromParcel(parcel: Parcel): MomentExtendData {
            // Enum valueOf throws IllegalArgumentException if the stored name is not a current
            // UserSceneStatus constant.
            return MomentExtendData(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else UserSceneStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MomentExtendData?> {
            return arrayOfNulls(size)
        }
    }
}
