package payment

import app.telemetry3.PrefsStore

/** Pay page settings taken from the user config (ConfigViewModel) and kept in PrefsStore. */
class PayPrefs private constructor() {

    fun setShowTrader(showTrader: Boolean) {
        PrefsStore.putBoolean(KEY_SHOW_TRADER, showTrader)
    }

    fun isShowTrader(): Boolean = PrefsStore.getBooleanOrFalse(KEY_SHOW_TRADER)

    /** Marks the new pay interaction as on (ConfigViewModel calls it without the config's value). */
    fun applyNewInteraction(newInteraction: Boolean = true) {
        PrefsStore.putBoolean(KEY_NEW_INTERACTION, newInteraction)
    }

    fun setDefaultTab(defaultTab: String) {
        PrefsStore.putValue(defaultTab, KEY_DEFAULT_TAB)
    }

    companion object {
        private const val KEY_SHOW_TRADER = "pay_show_trader"
        private const val KEY_NEW_INTERACTION = "pay_new_interaction"
        private const val KEY_DEFAULT_TAB = "pay_default_tab"

        @JvmStatic
        val instance = PayPrefs()
    }
}
