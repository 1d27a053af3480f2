package app.live.model

import com.meldedor.videocall.lib_commons.model.pay.EventScene

/** The pay scene of a recharge entry (event 4116) and the room it came from, if any. */
data class EventSceneInfo(
    val scene: EventScene,
    val roomId: String?,
)
