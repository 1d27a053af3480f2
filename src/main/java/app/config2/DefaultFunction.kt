/*
 * Reads typed settings from an optional JSON object, wrapping each found key's element once in a
 * cached value; every getter falls back to the caller's default when the JSON is null, not an
 * object, or lacks the key.
 */
package app.config2

import com.google.gson.JsonElement
import java.util.concurrent.ConcurrentHashMap

class DefaultFunction(sectionKey: String, functionKey: String, private val remoteJson: JsonElement?) : ConfigSource {

    /**
     * Lazy, so the map is created only on the first lookup.
     */
    private val valueCache = lazy<ConcurrentHashMap<String, ConfigValue>> {
        ConcurrentHashMap()
    }

    init {
        if (remoteJson == null) {
            LoggerHolder.logger?.d("DefaultFunction", "sectionKey=$sectionKey, functionKey=$functionKey, remoteJsonElement is empty!")
        }
    }

    private fun findValue(key: String): ConfigValue? {
        // Only found keys are cached, so each lookup of an absent key repeats the JSON check and
        // logs again.
        if (valueCache.value.containsKey(key)) {
            return valueCache.value[key]
        }
        synchronized(valueCache.value) {
            if (remoteJson != null && remoteJson.isJsonObject && remoteJson.asJsonObject.has(key)) {
                val configValue = DefaultConfigValue(remoteJson.asJsonObject.get(key))
                valueCache.value[key] = configValue
                return configValue
            } else {
                LoggerHolder.logger?.d("DefaultFunction", "can not find the value by $key!")
                return null
            }
        }
    }

    /**
     * Example: with remoteJson null, getBoolean("x", true) returns true.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return findValue(key)?.asBoolean() ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return findValue(key)?.int ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        return findValue(key)?.asString() ?: defaultValue
    }

    override fun getObject(c: Class<*>, key: String, defaultValue: Any?): Any? {
        return findValue(key)?.getObjectByClass(c) ?: defaultValue
    }

    /**
     * Unlike the other getters, this one is not declared as an override.
     */
    fun getLong(key: String, defaultValue: Long): Long{
        return findValue(key)?.asLong() ?: defaultValue
    }
}
