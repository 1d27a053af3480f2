package app.call.model

import com.meldedor.videocall.lib_commons.model.GiftResultInfo

/** Bus event: a gift sent from the flow [type] (e.g. "intimacy_space") got [result]. */
data class SendGiftStatusEvent(val type: String, val result: GiftResultInfo)
