package storage

import com.tencent.mmkv.MMKV

/** The app's key-value store, kept in MMKV's default file. Writes take the value first, then the key. */
object KvStore {
    private fun store(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun put(value: Boolean, key: String) {
        store().encode(key, value)
    }

    @JvmStatic
    fun put(value: Long, key: String) {
        store().encode(key, value)
    }

    @JvmStatic
    fun put(value: String, key: String) {
        store().encode(key, value)
    }

    /** The stored string, empty when there is none. */
    @JvmStatic
    fun get(key: String): String = store().decodeString(key, "") ?: ""

    @JvmStatic
    fun getString(key: String): String? = store().decodeString(key, null)

    @JvmStatic
    fun getBoolean(key: String): Boolean = store().decodeBool(key, false)

    @JvmStatic
    fun getLong(key: String): Long = store().decodeLong(key, 0L)
}
