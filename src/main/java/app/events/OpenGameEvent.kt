package app.events

import com.meldedor.videocall.lib_commons.model.live.GameInfo

/** Bus event asking to open the game [info] from [source]; [extra] is optional. */
data class OpenGameEvent(val info: GameInfo, val extra: Any?, val source: String)
