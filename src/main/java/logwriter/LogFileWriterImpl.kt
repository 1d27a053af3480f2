package logwriter

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the log center's lines at or above the level given to [init] to one file, "<filePrefix>.log" in the log
 * folder; nothing is written before [init] has named a folder.
 */
class LogFileWriterImpl : LogFileWriter {
    @Volatile private var level = 0
    @Volatile private var file: File? = null
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun init(level: Int, dir: String?, filePrefix: String?, debug: Boolean) {
        this.level = level
        file = dir?.let { File(it, (filePrefix ?: "log") + ".log") }
    }

    @Synchronized
    override fun write(level: Int, tag: String, message: String) {
        val target = file ?: return
        if (level < this.level) return
        try {
            target.parentFile?.mkdirs()
            target.appendText(timeFormat.format(Date()) + " " + levelName(level) + "/" + tag + ": " + message + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun levelName(level: Int): String = when (level) {
        2 -> "V"
        3 -> "D"
        4 -> "I"
        5 -> "W"
        6 -> "E"
        else -> "A"
    }
}
