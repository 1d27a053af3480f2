package app.account4

import app.coroutine3.CoroutineScopes
import app.crypto.StringTable
import app.json.JsonUtils
import app.api.MainApi
import app.net3.ServiceFactory
import app.telemetry3.ViewUtils
import app.ui4.AppLogs
import app.util6.LazyValue
import com.meldedor.videocall.lib_commons.model.turntable.PayTurntableConfig

object PrefCache {
    /**
     * The service is created on first access and reused afterwards.
     */
    private val serviceLazy = LazyValue { ServiceFactory.createService(MainApi::class.java, true, true) }

    /**
     * Work dispatched here runs one task at a time.
     */
    val flow = CoroutineScopes.limitedParallelism(1)

    @JvmStatic
    fun storeOrRemove(key: String, value: Any?) {
        // A non-null value replaces the stored JSON under key. Null removes the key instead of
        // storing JSON null.
        if (value != null) {
            val json = JsonUtils.toJson2(value)
            AppLogs.AppLog.logDebug(
                StringTable.decode("Rc{VwtpvcdngTgrqukvqt{"),
                StringTable.decode("ucxg ") + key + StringTable.decode(" ecejg ") + json
            )
            ViewUtils.PrefsStore.putValue(json, key)
        } else {
            AppLogs.AppLog.logDebug(
                StringTable.decode("Rc{VwtpvcdngTgrqukvqt{"),
                StringTable.decode("tgoqxg ") + key + StringTable.decode(" ecejg")
            )
            ViewUtils.PrefsStore.mmkv.removeValueForKey(key)
        }
    }

    /** The pay turntable config last saved by PayTurntableViewModel (after a play changes its times). */
    var turntableConfig: PayTurntableConfig? = null
        private set

    /** Holds [config] as the current turntable config; the preference key it is stored under is not shown. */
    fun saveTurntableConfig(config: PayTurntableConfig) {
        turntableConfig = config
    }

    val service: MainApi
        // Getter
        get() = serviceLazy.value
}
