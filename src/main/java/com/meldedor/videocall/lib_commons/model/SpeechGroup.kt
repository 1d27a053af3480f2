/*
 * Holds an optional list of UserInfo and a left count, printed with decoded labels, and a null
 * list prints as null.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.StringTable

data class SpeechGroup(
    val list: List<UserInfo>?,
    val left: Int
) {
    override fun toString(): String {
        return StringBuilder()
            .append(StringTable.decode("UrggejItqwr*nkuv?")).append(list)
            .append(StringTable.decode(". nghv?")).append(left)
            .append(')')
            .toString()
    }
}
