package app.storage

import app.config4.OfflineManager
import app.prefs.JsonUtils
import app.storage2.PrefsStore

/** The offline-resource module's own preferences file: configs as JSON, request times. */
object AppStorage {

    val keyValueStore: OfflineStore by lazy { OfflineStore(PrefsStore(OfflineManager.context, "offline_resource")) }

    class OfflineStore(private val store: KeyValueStore) : KeyValueStore by store {

        /** Stores [value] as JSON under [key]. */
        fun putObject(value: Any, key: String): Boolean = store.setString(key, JsonUtils.toJson(value))

        /** Records [time] as the last config request time of the resource [key]. */
        fun recordTime(time: Long, key: String): Boolean = store.setLong(time, String.format("last_request_config_time_%s", key))
    }
}
