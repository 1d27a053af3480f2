package com.meldedor.lib.cloudconfig.core

import com.google.gson.Gson
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's cloud configuration: sections of settings by group and name. A section holds what
 * was last stored for it with [update]; a key it does not hold reads as the caller's default.
 * [options] is set once at start-up and marks the manager as ready.
 */
object ConfigManager {
    /** Set by the start-up options; callers check one of these before reading a section. */
    @JvmField var instance: Any? = null
    @JvmField var initContext: Any? = null
    @JvmField var initConfig: Any? = null
    @JvmField var initData: Any? = null
    @JvmField var context: Any? = null
    @JvmField var appContext: Any? = null
    @JvmField var application: Any? = null
    @JvmField var initialized: Boolean = false

    /** Reads the JSON values of the config as typed objects (DefaultConfigValue). */
    @JvmField val gson: Gson = Gson()

    /** The start-up options; setting them makes the manager ready. */
    var options: Any? = null
        set(value) {
            field = value
            instance = value
            initContext = value
            initConfig = value
            initData = value
            context = value
            appContext = value
            application = value
            initialized = value != null
        }

    private val sections = ConcurrentHashMap<String, ConfigSection>()
    private val listeners = CopyOnWriteArrayList<Any?>()

    private fun key(group: String?, name: String?) = "$group/$name"

    /** The section [name] of [group] (empty when nothing was stored for it). */
    @JvmStatic
    fun getConfig(group: String?, name: String?): ConfigSection =
        sections[key(group, name)] ?: ConfigSection(JSONObject())

    @JvmStatic
    fun getSection(group: String?, name: String?): ConfigSection = getConfig(group, name)

    /** Stores the settings of a section. */
    @JvmStatic
    fun update(group: String?, name: String?, settings: JSONObject) {
        sections[key(group, name)] = ConfigSection(settings)
    }

    /** The objects told about configuration changes. */
    @JvmStatic
    fun getListeners(): MutableList<Any?> = listeners
}

/** One section of settings. */
class ConfigSection(private val settings: JSONObject) {
    fun getInt(key: String, defaultValue: Int): Int = settings.optInt(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = settings.optLong(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = settings.optBoolean(key, defaultValue)

    /** The value at [key] read as [clazz] from its JSON text; [defaultValue] when absent or unreadable. */
    fun getObject(clazz: Class<*>, key: String, defaultValue: Any?): Any? {
        val raw = settings.opt(key) ?: return defaultValue
        return try {
            ConfigManager.gson.fromJson(raw.toString(), clazz) ?: defaultValue
        } catch (e: com.google.gson.JsonParseException) {
            defaultValue
        }
    }

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = settings.optString(key, defaultValue)
}
