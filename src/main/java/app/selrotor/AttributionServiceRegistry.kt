/*
 * Builds a set of optional attribution services from AttributionSettings. Each service field is
 * filled only when its switch is on or its key is set, and stays null otherwise. All services
 * except PrimaryTracker come from AppJoint through lookupService, which returns null instead of
 * throwing. The companion function returns an entry's attribution source only when it holds a
 * usable referrer.
 */
package app.selrotor

import app.settings.AttributionSettings
import app.source.AttributionSource
import app.trackers.AttributionEntry
import app.trackers.InstallService
import app.trackers.StoreService
import app.trackers.KochavaService
import app.trackers.CallbackService
import app.trackers.ClientService
import app.trackers.DeepLinkService
import app.trackers.PrimaryTracker
import app.trackers.NetworkService
import com.meldedor.lib.appjoint.AppJoint

class AttributionServiceRegistry {
    /**
     * The init block reads this property, so settings load as soon as the registry is constructed.
     */
    val settings: AttributionSettings by lazy(SettingsLookup)
    var primaryTracker: PrimaryTracker? = null
    var callbackService: CallbackService? = null
    var networkService: NetworkService? = null
    var kochavaService: KochavaService? = null
    var clientService: ClientService? = null
    var storeService: StoreService? = null
    var deepLinkService: DeepLinkService? = null
    var installService: InstallService? = null

    init {
        val cfg = settings
        if (cfg.isPrimaryTrackerEnabled()) {
            primaryTracker = PrimaryTracker.getInstance()
        }
        if (cfg.isCallbackEnabled()) {
            callbackService = lookupService<CallbackService>()
        }
        // The network key only needs to be non-empty, while the Kochava and client keys must be
        // non-blank. A key made only of spaces therefore enables the network lookup but not the
        // other two.
        if (cfg.getNetworkKey().isNotEmpty()) {
            networkService = lookupService<NetworkService>()
        }
        if (!cfg.getKochavaKey().isBlank()) {
            kochavaService = lookupService<KochavaService>()
        }
        if (!cfg.getClientKey().isBlank()) {
            clientService = lookupService<ClientService>()
        }
        if (cfg.isStoreEnabled()) {
            storeService = lookupService<StoreService>()
        }
        if (cfg.isDeepLinkEnabled()) {
            deepLinkService = lookupService<DeepLinkService>()
        }
        if (cfg.isInstallEnabled()) {
            installService = lookupService<InstallService>()
        }
    }

    // 查找默认实现, 失败返回null
    private inline fun <reified T : Any> lookupService(): T? {
        // Checks the AppJoint cache first, otherwise instantiates the registered class and caches
        // it. A missing registration or a failed cast gives null, and any thrown error is printed
        // and also gives null.
        return try {
            val joint = AppJoint.instance
            var service = joint.serviceCache()?.get(T::class.java, "__app_joint_default") as? T
            if (service == null) {
                service = (joint.serviceClasses().get(T::class.java, "__app_joint_default") as Class<*>?)?.newInstance() as? T
                if (service != null) {
                    joint.serviceCache()?.put(T::class.java, "__app_joint_default", service)
                }
            }
            service
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    object SettingsLookup : () -> AttributionSettings {
        override fun invoke() = AttributionSettings.getInstance()
    }

    companion object {
        /**
         * Returns null for a null entry, a null source, or a referrer that is null, blank or
         * exactly UNKNOWN.
         */
        fun resolveAttributionSource(entry: AttributionEntry?): AttributionSource? {
            val attributionEntry = entry ?: return null
            val callback = attributionEntry.getAttributionSource()
            return if (callback != null && !callback.getReferrer().isNullOrBlank() && callback.getReferrer() != "UNKNOWN") {
                callback
            } else null
        }
    }
}
