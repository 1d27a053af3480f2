package app.call.model

import com.meldedor.videocall.lib_commons.model.GiftResultInfo
import com.meldedor.videocall.lib_commons.model.UserInfo

/** Bus event: a gift was sent to [targetUser]; [result] is the server's answer. */
data class GiftSendEvent(val result: GiftResultInfo, val targetUser: UserInfo)
