package flags

import app.helpers.DebugMode

/** The pay module's debug settings: whether it logs its requests and rethrows listener failures. */
object DebugConfig {
    @JvmField
    val settings = Settings()

    class Settings {
        /** On in a debug build only (see [DebugMode]). */
        @JvmField
        var debugEnabled: Boolean = DebugMode.enabled
    }
}
