/*
 * Runs the offline-resource start-up checks only in the app's main process, where the process name
 * equals the package name. It passes the shared store and the enabled flag to OfflineConfigCenter
 * and logs any exception instead of throwing it.
 */
package app.config4

import app.log.Logs
import app.util5.AppHelper as ProcessUtils

internal class OfflineInitAction(private val appConfig: AppConfig) {


    fun run() {
        try {
            val processName = ProcessUtils.getProcessName(OfflineManager.context)
            val currentProcessName = OfflineManager.context.packageName
            if (processName == currentProcessName) {
                val st = OfflineManager.store
                OfflineConfigCenter.checkResourceConfig(st, appConfig.enabled)
                OfflineConfigCenter.checkSsrConfig(st)
            }
        } catch (e: Exception) {
            Logs.logger.e("offline-resource:OfflineManager", "init, error:" + e.message, e)
        }
    }
}
