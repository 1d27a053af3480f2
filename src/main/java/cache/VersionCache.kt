package cache

/**
 * In-memory copy of the pay SDK's stored data version ("version_code" in its prefs); PayController
 * reads it from the prefs once, and clears the local pay data when it is below 30.
 */
object VersionCache {
    @JvmField
    var versionCode: String? = null
}
