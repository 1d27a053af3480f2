/*
 * Models a websocket response that Gson deserializes. Equality covers only seq, path, sTime and
 * whether data is present, so status, msg and mt never affect it.
 */
package com.meldedor.videocall.lib_commons.websocket.data

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class ResponseInfo(
    val mt: String?,
    val seq: String?,
    val path: String?,
    @SerializedName("s_time")
    val sTime: Long,

    val status: Int,
    val msg: String?,

    val data: Any?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseInfo

        if (seq != other.seq) return false
        if (path != other.path) return false

        if (sTime != other.sTime) return false
        // Only the presence of data is compared, not its content
        if (data != null) {
            if (other.data == null) return false
        } else if (other.data != null) return false

        return true
    }

    /**
     * Uses the same fields as equals, with data reduced to a 1 or 0 presence flag. Objects that
     * compare equal therefore always get the same hash.
     */
    override fun hashCode(): Int {
        var result = seq?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + sTime.hashCode()
        result = 31 * result + (if (data != null) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "${MediaHelper.decode("TgurqpugKphq*uvcvwu?")}$status. rcvj?$path. ugs?$seq${MediaHelper.decode("!+")}"
    }
}
