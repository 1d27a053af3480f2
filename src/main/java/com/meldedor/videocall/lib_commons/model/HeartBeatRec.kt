/*
 * Records one heartbeat status report as eight string fields: five have defaults and three are
 * nullable, and SerializedName maps several of them to JSON keys. equals and hashCode go through
 * the eight fields in constructor order, and toString lists them in the same order.
 */
package com.meldedor.videocall.lib_commons.model

import activity.MiscUtils

import app.crypto.MediaHelper

import com.google.gson.annotations.SerializedName

import unnamed.ImageCaptureHelper

data class HeartBeatRec(
    val uid: String = "",
    val status: String = "",
    val time:String = "",
    @SerializedName("nim_client_state")
    val nimClientState: String?,
    @SerializedName("status_reason")
    val statusReason: String = "",
    @SerializedName("chat_live_volume")
    var chatLiveVolume: String?,
    @SerializedName("live_id")
    var liveId: String?,

    @SerializedName("room_call_id")
    var roomCallId: String = "",
) {

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + time.hashCode()
        // A null nullable field adds 0 here, so the running result is only multiplied by 31 at
        // this step.
        result = 31 * result + (nimClientState?.hashCode() ?: 0)
        result = 31 * result + statusReason.hashCode()
        result = 31 * result + (chatLiveVolume?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + roomCallId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartBeatRec) return false

        if (uid != other.uid) return false
        if (status != other.status) return false
        if (time != other.time) return false
        if (nimClientState != other.nimClientState) return false
        if (statusReason != other.statusReason) return false
        if (chatLiveVolume != other.chatLiveVolume) return false
        if (liveId != other.liveId) return false
        if (roomCallId != other.roomCallId) return false

        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("JgctvDgcvTge*wkf?"))
        // Each appendValue call gets one field together with the encoded label of the next field,
        // so labels and values alternate. roomCallId goes last and closes the text with ')'.
        MiscUtils.appendValue(builder, uid, ". uvcvwu?")
        MiscUtils.appendValue(builder, status, ". vkog?")
        MiscUtils.appendValue(builder, time, ". pkoEnkgpvUvcvg?")
        MiscUtils.appendValue(builder, nimClientState, ". uvcvwuTgcuqp?")
        MiscUtils.appendValue(builder, statusReason, ". ejcvNkxgXqnwog?")
        MiscUtils.appendValue(builder, chatLiveVolume, ". nkxgKf?")
        MiscUtils.appendValue(builder, liveId, ". tqqoEcnnKf?")
        return ImageCaptureHelper.appendAndClose(builder, roomCallId, ')')
    }
}
