package app.prefs2

import app.core2.App
import app.storage2.PrefsStore

/** The preference files the app opens by name, each one kept in SharedPreferences. */
object PrefsApi {
    /** A key-value store as the preference wrappers read and write it. */
    interface KeyValueStore : app.storage.KeyValueStore

    /** Files are opened private to the app. */
    enum class PreferenceMode {
        DEFAULT
    }

    /** A named preferences file; legacy files are opened the same way. */
    class PreferenceFile(val name: String, val mode: PreferenceMode, val legacy: Boolean)

    /** Opens the named file through the application context. */
    class PreferenceStoreImpl(val file: PreferenceFile) : KeyValueStore,
        app.storage.KeyValueStore by PrefsStore(App.instance, file.name)
}
