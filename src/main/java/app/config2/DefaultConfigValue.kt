/*
 * Wraps one JSON config value and converts it on demand to Int, Boolean, Double, Long, String or a
 * Gson-mapped object. Each scalar getter accepts a JSON primitive of the matching kind or a string
 * to parse. Anything else falls back to 0, false, 0.0 or 0L, with logging only when string parsing
 * fails. Object conversions go through ConfigManager.gson and keep the first non-null result,
 * which later calls return without parsing again.
 */
package app.config2

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.meldedor.lib.cloudconfig.core.ConfigManager
import java.lang.reflect.Type

class DefaultConfigValue(private val jsonValue: JsonElement) : ConfigValue {

    /**
     * Once non-null, returned by every later getObjectByClass call whatever class is passed.
     */
    private var cachedObject: Any? = null
    /**
     * Once non-null, returned by every later getObjectByType call whatever type is passed.
     */
    private var cachedTypedObject: Any? = null

    override val int: Int
        get() {
            // Stays 0 for objects, arrays, JSON null, booleans and unparsable strings. For
            // example, 12 and "12" give 12, while "12.5" is logged and gives 0.
            var newValue = 0
            if (jsonValue.isJsonPrimitive) {
                val jsonPrimitive = jsonValue.asJsonPrimitive
                if (jsonPrimitive.isNumber) {
                    newValue = jsonPrimitive.asInt
                } else if (jsonPrimitive.isString) {
                    try {
                        newValue = Integer.valueOf(jsonPrimitive.asString)
                    } catch (e: NumberFormatException) {
                        LoggerHolder.logger?.e("DefaultConfigValue", "configValue is $jsonValue and asInt error", e)
                    }
                }
            }
            return newValue
        }

    override fun asBoolean(): Boolean {
        var newValue = false
        if (jsonValue.isJsonPrimitive) {
            val jsonPrimitive = jsonValue.asJsonPrimitive
            if (jsonPrimitive.isBoolean) {
                newValue = jsonPrimitive.asBoolean
            } else if (jsonPrimitive.isString) {
                try {
                    // Boolean.valueOf does not throw; only "true" in any letter case yields true,
                    // so "yes" or "1" give false.
                    newValue = java.lang.Boolean.valueOf(jsonPrimitive.asString)
                } catch (e: Exception) {
                    LoggerHolder.logger?.e("DefaultConfigValue", "configValue is $jsonValue and asBoolean error", e)
                }
            }
        }
        return newValue
    }

    override fun asDouble(): Double {
        var newValue = 0.0
        if (jsonValue.isJsonPrimitive) {
            val jsonPrimitive = jsonValue.asJsonPrimitive
            if (jsonPrimitive.isNumber) {
                newValue = jsonPrimitive.asDouble
            } else if (jsonPrimitive.isString) {
                try {
                    newValue = jsonPrimitive.asString.toDouble()
                } catch (e: NumberFormatException) {
                    LoggerHolder.logger?.e("DefaultConfigValue", "configValue is $jsonValue and asDouble error", e)
                }
            }
        }
        return newValue
    }

    override fun asLong(): Long {
        var newValue = 0L
        if (jsonValue.isJsonPrimitive) {
            val jsonPrimitive = jsonValue.asJsonPrimitive
            if (jsonPrimitive.isNumber) {
                newValue = jsonPrimitive.asLong
            } else if (jsonPrimitive.isString) {
                try {
                    // toLong rejects decimals, so the string "5.0" is logged and yields 0L, while
                    // the number 5 yields 5.
                    newValue = jsonPrimitive.asString.toLong()
                } catch (e: NumberFormatException) {
                    LoggerHolder.logger?.e("DefaultConfigValue", "configValue is $jsonValue and asLong error", e)
                }
            }
        }
        return newValue
    }


    override fun asString(): String {
        val newValue: String
        if (jsonValue.isJsonPrimitive) {
            val jsonPrimitive = jsonValue.asJsonPrimitive
            // Only JSON strings come back unquoted. Numbers and booleans use their JSON text, and
            // objects, arrays and JSON null give their serialized form, such as "null".
            newValue = if (jsonPrimitive.isString) {
                jsonPrimitive.asString
            } else {
                jsonValue.toString()
            }
        } else {
            newValue = jsonValue.toString()
        }
        return newValue
    }

    override fun <T> getObjectByType(type: Type): T? {
        var t: T?
        if (cachedTypedObject != null) {
            t = cachedTypedObject as T?
        } else {
            try {
                t = ConfigManager
                        .gson
                        .fromJson<T>(jsonValue, type)
                cachedTypedObject = t
            } catch (e: Exception) {
                LoggerHolder.logger?.e("DefaultConfigValue", "configValue is $jsonValue and asObject($type) error", e)
                // Conversion errors are logged and turned into null, so callers never see the
                // exception.
                t = null
            }

        }
        return t
    }


    override fun <T> getObjectByClass(c: Class<T>): T? {
        var t: Any?
        if (cachedObject != null) {
            t = cachedObject
        } else {
            try {
                t = ConfigManager
                        .gson
                        .fromJson(jsonValue, c)
                cachedObject = t
            } catch (e: Exception) {
                LoggerHolder.logger?.e("DefaultConfigValue", "configValue is $jsonValue and asObject($c) error", e)
                t = null
            }

        }
        return t as T?
    }
}
