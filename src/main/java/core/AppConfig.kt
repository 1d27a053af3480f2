package core

import app.lifecycle4.OdrRecord
import com.sfhw.yapsdk.yap.model.TranOdr
import com.sfhw.yapsdk.yap.model.TranOption

/**
 * App-wide settings, one shared [instance]. The call screens read [guideEnabled]; the pay screens read
 * the open orders through [findOdr], [findRecord], [getOdrLabel] and [entries].
 */
class AppConfig private constructor() {
    /** Whether the pay SDK uses its debug servers, as app.pay3.EnvConfig.DEBUG says. */
    @JvmField
    var debug: Boolean = app.pay3.EnvConfig.DEBUG

    /** Each open order's chosen pay option and pay step record, by order id; used under this instance's lock. */
    @JvmField
    val entries = HashMap<String, OdrEntry>()

    /** One open order's chosen pay option and the record of its pay step. */
    class OdrEntry(@JvmField var tranOption: TranOption, @JvmField var record: OdrRecord?)

    /** The open order [odrId] of the pay SDK's order store (transdk.AppConfig.pendingOrders); null when none. */
    fun findOdr(odrId: String?): TranOdr? {
        val store = transdk.AppConfig.instance
        synchronized(store) {
            return store.pendingOrders[odrId]?.tranOdr
        }
    }

    /** The name of order [odrId] for the pay result text; empty without the order. */
    fun getOdrLabel(odrId: String?): String = findOdr(odrId)?.getOdrName().orEmpty()

    companion object {
        @JvmField
        val instance = AppConfig()

        /** The pay step record of open order [odrId]; null without its entry. */
        @JvmStatic
        fun findRecord(odrId: String?): OdrRecord? = synchronized(instance) {
            odrId?.let { instance.entries[it] }?.record
        }

        /**
         * Whether the last-minute pay guide (LastMinuteGuidePayCmd mark 4) may be shown. Nothing
         * in the program turns it off.
         */
        @JvmField
        var guideEnabled: Boolean = true

        /** The pay SDK's config text; empty until it is fetched. */
        @JvmField
        var configValue: String = ""
    }
}
