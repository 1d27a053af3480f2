package logwriter

/** Writes the log center's lines to files (an AppJoint service). */
interface LogFileWriter {
    fun init(level: Int, dir: String?, filePrefix: String?, debug: Boolean)
    fun write(level: Int, tag: String, message: String)
}
