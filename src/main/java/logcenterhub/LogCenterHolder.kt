package logcenterhub

import logging.LogOptions
import logwriter.LogConsolePrinter
import logwriter.LogFileWriter

/** The log center: its options and the file writer and console printer it sends each line to. */
class LogCenterHolder private constructor() {
    var options: LogOptions? = null
    var fileWriter: LogFileWriter? = null
    var consolePrinter: LogConsolePrinter? = null

    fun log(level: Int, tag: String, message: String) {
        if (level < (options?.logLevel ?: 0)) return
        fileWriter?.write(level, tag, message)
        consolePrinter?.print(level, tag, message)
    }

    companion object {
        private val instance = LogCenterHolder()

        @JvmStatic
        fun get(): LogCenterHolder = instance
    }
}
