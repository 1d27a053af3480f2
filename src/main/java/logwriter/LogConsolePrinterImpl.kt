package logwriter

import android.util.Log

/** Prints the log center's lines to logcat at their own level and tag. */
class LogConsolePrinterImpl : LogConsolePrinter {
    override fun init() {}

    override fun print(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }
}
