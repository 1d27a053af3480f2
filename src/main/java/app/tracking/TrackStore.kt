package app.tracking

/** Tracking values kept for later events (e.g. how a video call or a chat was entered). */
object TrackStore {
    private val values = HashMap<String, String>()

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }

    @JvmStatic
    fun get(key: String): String? = values[key]
}
