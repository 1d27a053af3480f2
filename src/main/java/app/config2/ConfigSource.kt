package app.config2

/** The values of one remote config function by key, each with the default used when it is missing. */
interface ConfigSource {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getString(key: String, defaultValue: String): String

    fun getObject(c: Class<*>, key: String, defaultValue: Any?): Any?
}
