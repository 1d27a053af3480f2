package app.helpers

/** Whether this is a debug build; this build is a release build. */
object DebugMode {
    @JvmField
    val enabled: Boolean = false
}
