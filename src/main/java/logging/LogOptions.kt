package logging

/** How the log center writes: to files (level, folder, file name) and/or the console, and whether SDK logs are printed. */
class LogOptions(builder: Builder) {
    val fileEnabled: Boolean = builder.writeFile
    val consoleEnabled: Boolean = builder.printConsole
    val printEnabled: Boolean = builder.debug
    val logLevel: Int = builder.level
    val logDir: String? = builder.dir
    val filePrefix: String? = builder.fileName
    val debugMode: Boolean = builder.debug

    class Builder {
        var writeFile: Boolean = false
        var printConsole: Boolean = false
        var level: Int = 3
        var dir: String? = null
        var fileName: String? = null
        var debug: Boolean = false
    }
}
