package weblog

import android.util.Log

/** The offline web view's log: tagged lines to logcat, under the names its callers use (WebLogs.logger.info ...). */
object WebLogs {
    @JvmField val logger: WebLogs = this

    fun debug(tag: String?, message: String?) { Log.d(tag, message.toString()) }
    fun info(tag: String?, message: String?) { Log.i(tag, message.toString()) }
    fun warn(tag: String?, message: String?) { Log.w(tag, message.toString()) }
    fun error(tag: String?, message: String?) { Log.e(tag, message.toString()) }
    fun error(tag: String?, message: String?, error: Throwable?) { Log.e(tag, message.toString(), error) }
}
