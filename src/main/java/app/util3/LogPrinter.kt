package app.util3

import android.util.Log

/** Prints to logcat; [logger] and [instance] are this printer under the names its callers use. */
object LogPrinter : app.joint.JointService {
    @JvmField val logger: LogPrinter = this
    @JvmField val instance: LogPrinter = this

    override fun d(tag: String?, message: String?) { Log.d(tag, message.toString()) }
    fun debug(tag: String?, message: String?) { Log.d(tag, message.toString()) }
    fun verbose(tag: String?, message: String?) { Log.v(tag, message.toString()) }
    override fun i(tag: String?, message: String?) { Log.i(tag, message.toString()) }
    fun info(tag: String?, message: String?) { Log.i(tag, message.toString()) }
    override fun w(tag: String?, message: String?) { Log.w(tag, message.toString()) }
    override fun e(tag: String?, message: String?) { Log.e(tag, message.toString()) }
    override fun error(tag: String?, message: String?) { Log.e(tag, message.toString()) }
    fun print(tag: String?, message: String?) { Log.i(tag, message.toString()) }
    override fun e(tag: String?, message: String?, error: Throwable?) { Log.e(tag, message.toString(), error) }
}
