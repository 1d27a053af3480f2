/*
 * Carries a heartbeat reply made of a timestamp ts, which defaults to 0, and a refresh_login code.
 * Both fields count for equality and for the hash.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper

import activity.CommonHelper

import app.login.HelperFunctions

import com.google.gson.annotations.SerializedName

data class HeartBeatInfo(
    var ts: Long = 0,
    @SerializedName("refresh_login")
    val refreshLogin:Int,
) {
    override fun hashCode(): Int {
        // Folds the 64-bit ts into an Int by XOR-ing its high half onto its low half. For example,
        // ts 1 gives 1, and refreshLogin 2 then gives 31*1+2 = 33. Because ts is a var, changing
        // it alters the hash of an object that is already stored as a key.
        var result = (ts xor (ts ushr 32)).toInt()
        result = 31 * result + refreshLogin
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartBeatInfo) return false

        if (ts != other.ts) return false
        if (refreshLogin != other.refreshLogin) return false

        return true
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("JgctvDgcvKphq*vu?"))
        CommonHelper.appendValue(builder, ts, ". tghtgujNqikp?")
        return HelperFunctions.appendAndClose(builder, refreshLogin, ')')
    }
}
