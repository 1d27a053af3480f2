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

    /** The sections by "group/name"; replaced in place, under [lock], by the stored config at start-up. */
    @JvmField val sections = ConcurrentHashMap<String, ConfigSection>()
    private val listeners = CopyOnWriteArrayList<Any?>()

    /** Guards [sections] while they are replaced. */
    @JvmField val lock = Any()

    /** Values derived from the sections; cleared whenever the sections are replaced. */
    @JvmField val derived = ConcurrentHashMap<String, Any>()

    /** The signature the stored config was fetched under (prefs "signature"). */
    @JvmField @Volatile var signature: String? = null

    /** Set once the stored config has been restored at start-up; [restoredCondition] opens then. */
    @JvmField @Volatile var restored: Boolean = false
    @JvmField val restoredCondition = android.os.ConditionVariable()

    /** The percent_report that the config's own statistics events carry (none is set in the app). */
    @JvmField var reportPercent: Int = 0

    /** Told by other processes' changes to the config: refreshes it. */
    @JvmField val observer: android.database.ContentObserver = object : android.database.ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            refresh()
        }
    }

    /**
     * Reads a stored config: a JSON object of sections by "group/name", each a JSON object of
     * settings. Null when the text is not such an object.
     */
    @JvmStatic
    fun parse(json: String): Map<String, ConfigSection>? = try {
        val root = JSONObject(json)
        val result = HashMap<String, ConfigSection>()
        for (name in root.keys()) {
            root.optJSONObject(name)?.let { result[name] = ConfigSection(it) }
        }
        result
    } catch (e: org.json.JSONException) {
        null
    }

    /** Tells the listeners that the config changed (each Runnable one is run). */
    @JvmStatic
    fun notifyChanged() {
        for (listener in listeners) {
            (listener as? Runnable)?.run()
        }
    }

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

    /** Refreshes the config from its source; no fetch of it is in the app, so the sections stay as stored. */
    @JvmStatic
    fun refresh() {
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
