/*
 * Carries the live room a user joins, mapped from JSON and made Parcelable. roomType selects the
 * room kind: 1 is a game room, 2 a party room and 0 a show room. uid and anchorUid have no
 * SerializedName, so Gson matches them by field name. uid defaults to the current session uid when
 * an instance is built from Kotlin. writeToParcel and createFromParcel share one field order:
 * three strings, an int, a string, then two ints.
 */
package com.meldedor.videocall.lib_commons.model.live

import android.os.Parcel
import android.os.Parcelable
import app.status2.UserSessionManager
import activity.MiscUtils
import app.login.MathUtils as StringBuilderExtensions
import app.util.Logger.HashCombiner
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * The default roomType of -1 makes isGameRoom, isPartyRoom and isShowRoom all false, so
 * isSupportTakeMicRoom is false too.
 */
data class LiveChannelInfo(
    @SerializedName("live_id")
    var liveId: String? = "",
    @SerializedName("room_id")
    var roomId: String? = "",
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("room_type")
    var roomType: Int = -1,  //1娱乐、2语音 , 0直播
    @SerializedName("anchor_uid")
    var partyAnchorUid: String? = "",
    var uid: Int = UserSessionManager.getUidAsInt(),  //local uid
    var anchorUid: Int = 0
) : Parcelable {

    /**
     * Labels are passed in encoded form, and the last appender closes the text with anchorUid and
     * ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            StringDecoder.decodeText("NkxgEjcppgnKphq*nkxgKf?")
        )
        MiscUtils.appendDecodedPair(builder, liveId, ". tqqoKf?")
        MiscUtils.appendDecodedPair(builder, roomId, ". vqmgp?")
        MiscUtils.appendDecodedPair(builder, token, ". tqqoV{rg?")
        // Int fields go through a separate appender from the string fields.
        HashCombiner.appendIntWithKey(builder, roomType, ". rctv{CpejqtWkf?")
        MiscUtils.appendDecodedPair(builder, partyAnchorUid, ". wkf?")
        HashCombiner.appendIntWithKey(builder, uid, ". cpejqtWkf?")
        return StringBuilderExtensions.appendIntAndChar(builder, anchorUid, ')')
    }

    /**
     * 是否为游戏房
     */
    fun isGameRoom() = roomType == 1

    /**
     * 是否为派对房
     */
    fun isPartyRoom() = roomType == 2

    /**
     * 是否为直播房
     */
    fun isShowRoom() = roomType == 0

    /**
     *  支持上麦的房 派对房 ，游戏房
     */
    fun isSupportTakeMicRoom() = isPartyRoom() || isGameRoom()

    /**
     * The order must stay in step with createFromParcel: liveId, roomId, token, roomType,
     * partyAnchorUid, uid, anchorUid.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveId)
        parcel.writeString(roomId)
        parcel.writeString(token)
        parcel.writeInt(roomType)
        parcel.writeString(partyAnchorUid)
        parcel.writeInt(uid)
        parcel.writeInt(anchorUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveChannelInfo> {
        /**
         * Every constructor argument is supplied, so the uid stored in the parcel is kept and the
         * session uid default is not looked up.
         */
        override fun createFromParcel(parcel: Parcel): LiveChannelInfo {
            return LiveChannelInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveChannelInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveChannelInfo> = Creator()
    }
}
