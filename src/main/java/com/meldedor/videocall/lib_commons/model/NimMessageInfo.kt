/*
 * Holds a message's UUID and call action, stamped when constructed with the current time and the
 * stored id of the logged-in user.
 */
package com.meldedor.videocall.lib_commons.model

import app.status2.UserSessionManager

class NimMessageInfo(
    var msgUUID: String? = "",
    var callAction: Int = 0
) {
    companion object {
        const val TABLE_NIM_MESSAGE_INFO = "nim_message_info"
    }

    var ts: Long = System.currentTimeMillis()

    // 当前登录用户的uid
    var uid: String? = UserSessionManager.getStoredId()
}
