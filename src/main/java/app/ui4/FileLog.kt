package app.ui4

/** Log lines kept for diagnosis; written through the app log. */
object FileLog {
    @JvmStatic
    fun write(tag: String?, message: Any?) {
        AppLog.info(tag, message)
    }
}
