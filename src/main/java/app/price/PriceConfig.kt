package app.price

import app.telemetry3.PrefsStore
import config.LiveSettings

/** The private chat's message price (the configured IM price) and its stored counters. */
object PriceConfig {
    @JvmStatic
    fun messagePrice(): Int = LiveSettings.imPrice

    @JvmStatic
    fun counterStore(): CounterStore = CounterStore

    /** Counters kept in the app's preferences. */
    object CounterStore {
        fun putInt(value: Int, key: String) = PrefsStore.putValue(value, key)
    }
}
