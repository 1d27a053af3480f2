package logwriter

/** Prints the log center's lines to the console (an AppJoint service). */
interface LogConsolePrinter {
    fun init()
    fun print(level: Int, tag: String, message: String)
}
