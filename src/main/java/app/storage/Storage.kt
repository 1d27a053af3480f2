package app.storage

/** Attribution values kept across restarts (KochavaAttribution), in the app's "spUtil" preferences. */
object Storage {

    val store: Store by lazy { Store(SpUtilHolder.spUtil) }

    class Store(private val prefs: KeyValueStore) {

        fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

        /** Stores [value] under [key]; value first, as the callers pass it. */
        fun putString(value: String?, key: String): Boolean = prefs.setString(key, value)
    }
}
