package app.moment.config

import app.telemetry3.PrefsStore

/** Feature switches of the profile screens, read from the user config values kept in PrefsStore. */
object FeatureConfig {

    /**
     * The user config's trader.show_trader flag, under the key PayPrefs.setShowTrader stores it
     * (ConfigViewModel sets it from each config load); false until a config has been stored.
     */
    @JvmStatic
    val showTraderBadge: Boolean
        get() = PrefsStore.getBooleanOrFalse("pay_show_trader")
}
