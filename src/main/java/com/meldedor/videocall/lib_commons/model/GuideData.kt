/*
 * Holds one live room entry parsed from JSON through Gson field keys and moved between Android
 * components as a Parcelable. The secondary constructor and writeToParcel must agree on the order
 * of all eleven values, and CREATOR ties them to the framework. getLiveChannelInfo copies the room
 * fields into a LiveChannelInfo, with the owner id in both text and numeric form.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils
import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo

/**
 * Only roomType and templateID have no default, so every caller must pass both; token is the only
 * var, so it can change after creation.
 */
data class GuideData(
    @SerializedName("live_id")
    val liveID: String? = null,

    @SerializedName("owner_avatar")
    val ownerAvatar: String = "",

    @SerializedName("owner_nickname")
    val ownerNickname: String = "",

    @SerializedName("room_id")
    val roomID: String = "",

    @SerializedName("room_type")
    val roomType: Int,

    @SerializedName("template_id")
    val templateID: Int,

    @SerializedName("template_name")
    val templateName: String? = "",

    val title: String = "",

    var token: String = "",

    @SerializedName("owner_uid")
    val ownerUid: String = "",
    @SerializedName("room_game_id")
    val roomGameId: String? = ""
) : Parcelable {
    /**
     * Reads must follow the exact order and types of writeToParcel, eleven values. On a null
     * string, toString() gives the text "null", so templateName and roomGameId are read without
     * it and can come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString()
    )

    // Falls back to 0 when ownerUid is not a number
    fun getUidInt(): Int {
        // For example "42" gives 42, while "", "4a" or "3000000000" (beyond Int range) throw, are
        // caught and give 0.
        try {
            return ownerUid.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Joins decoded literal pieces with roomID, roomType, templateID and ownerUid; liveID, token
     * and the other fields are left out.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(MediaHelper.decode("IwkfgFcvc*tqqoKF?)"))
            MiscUtils.appendDecodedPair(this, roomID, "). tqqoV{rg?")
            HashCombiner.appendInt(this, roomType, ". vgorncvgKF?")
            HashCombiner.appendInt(this, templateID, ". qypgtWkf?)")
            append(ownerUid)
            append(MediaHelper.decode(")+"))
        }.toString()
    }

    /**
     * Any new field must be written and read at the same position here and in the Parcel
     * constructor, or later values shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveID)
        parcel.writeString(ownerAvatar)
        parcel.writeString(ownerNickname)
        parcel.writeString(roomID)
        parcel.writeInt(roomType)
        parcel.writeInt(templateID)
        parcel.writeString(templateName)
        parcel.writeString(title)
        parcel.writeString(token)
        parcel.writeString(ownerUid)
        parcel.writeString(roomGameId)
    }

    /**
     * Returning 0 marks that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this object by the name CREATOR when rebuilding the class.
     */
    companion object CREATOR : Parcelable.Creator<GuideData> {
        override fun createFromParcel(parcel: Parcel): GuideData {
            return GuideData(parcel)
        }

        override fun newArray(size: Int): Array<GuideData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The owner id goes in twice, so a non-numeric ownerUid still passes as text but becomes 0 in
     * the numeric slot.
     */
    fun getLiveChannelInfo(): LiveChannelInfo {
        return LiveChannelInfo(liveID, roomID, token, roomType, ownerUid, 0, getUidInt())
    }

    /**
     * True only for roomType 2; every other value gives false.
     */
    fun isPartyRoom(): Boolean {
        return roomType == 2
    }

}
