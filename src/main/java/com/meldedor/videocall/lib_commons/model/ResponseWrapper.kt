/*
 * Holds one generic payload with a success flag and a message, and builds its text form from
 * labels passed through StringTable.decode, each followed by a field value.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.StringTable

/**
 * for request's response
 */
data class ResponseWrapper<T>(val data: T, val isSuccess: Boolean, val msg: String) {
    override fun toString(): String {
        return StringBuilder()
            .append(StringTable.decode("TgurqpugYtcrrgt*fcvc?")).append(data)
            .append(StringTable.decode(". kuUweeguu?")).append(isSuccess)
            .append(StringTable.decode(". oui?")).append(msg)
            .append(')')
            .toString()
    }

}
