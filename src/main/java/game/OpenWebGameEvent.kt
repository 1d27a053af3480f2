package game

import com.meldedor.videocall.lib_commons.model.live.GameInfo

/** Bus event: a web page asked to open the web game [gameInfo] (ComInfoJsImp.openWebGame). */
class OpenWebGameEvent(val gameInfo: GameInfo)
