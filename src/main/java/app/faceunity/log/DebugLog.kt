package app.faceunity.log

import app.ui4.AppLog

/** Log of the face effect SDK calls; lines go to the app log. */
object DebugLog {
    @JvmStatic fun log(tag: String?, message: String?) = AppLog.logDebug(tag, message)
}
