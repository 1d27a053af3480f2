package app.ui4

/** Switches of the live tabs that the user config does not carry yet: each reads as unset (null). */
object SwitchConfigStore {

    /** The normal-tab switch; null (off) until the config carries it. */
    @JvmStatic
    fun getNormalSwitch(): Boolean? = null
}
