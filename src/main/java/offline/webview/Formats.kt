package offline.webview

/**
 * Step placed before each offline-page lookup is launched on [app.config4.OfflineManager.workScope]; it reads nothing
 * and changes nothing (the scope needs no preparation: ResourceTaskLauncher launches on it directly).
 */
object Formats {
    object CarrierNames {
        @JvmStatic
        fun prepare() {
        }
    }
}
