package app.moment.config

import payment.PayPrefs

/** Feature switches of the profile screens, read from the user config values kept in PrefsStore. */
object FeatureConfig {

    /**
     * The user config's trader.show_trader flag, under the key PayPrefs.setShowTrader stores it
     * (ConfigViewModel sets it from each config load); false until a config has been stored.
     */
    @JvmStatic
    val showTraderBadge: Boolean
        get() = PayPrefs.instance.isShowTrader()
}
