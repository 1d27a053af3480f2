package app.settings

/**
 * Switches and keys of the attribution trackers (AttributionServiceRegistry, KochavaAttribution).
 * No value is held anywhere in the tree, so everything starts off/empty until the app sets it.
 */
class AttributionSettings {
    @JvmField
    var expiryCheckEnabled: Boolean = false
    @JvmField
    var primaryTrackerEnabled: Boolean = false
    @JvmField
    var callbackEnabled: Boolean = false
    @JvmField
    var storeEnabled: Boolean = false
    @JvmField
    var deepLinkEnabled: Boolean = false
    @JvmField
    var installEnabled: Boolean = false
    @JvmField
    var kochavaKey: String = ""
    @JvmField
    var networkKey: String = ""
    @JvmField
    var clientKey: String = ""

    fun isExpiryCheckEnabled(): Boolean = expiryCheckEnabled
    fun isPrimaryTrackerEnabled(): Boolean = primaryTrackerEnabled
    fun isCallbackEnabled(): Boolean = callbackEnabled
    fun isStoreEnabled(): Boolean = storeEnabled
    fun isDeepLinkEnabled(): Boolean = deepLinkEnabled
    fun isInstallEnabled(): Boolean = installEnabled
    fun getKochavaKey(): String = kochavaKey
    fun getNetworkKey(): String = networkKey
    fun getClientKey(): String = clientKey

    companion object {
        private val instance = AttributionSettings()

        @JvmStatic
        fun getInstance(): AttributionSettings = instance
    }
}
