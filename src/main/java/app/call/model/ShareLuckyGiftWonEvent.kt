package app.call.model

import com.meldedor.videocall.lib_commons.model.LuckyGiftWon

/** Bus event: lucky gift wins ([wonList]) of a gift worth [giftAmount] that may be shared. */
data class ShareLuckyGiftWonEvent(val giftAmount: Int, val wonList: List<LuckyGiftWon>?)
