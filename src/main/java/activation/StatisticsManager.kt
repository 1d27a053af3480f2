package activation

import app.ui4.AppLog

/**
 * The activation SDK's statistics log (installWaitCoroutine logs its wait event here). No store or
 * upload of these events is held in the tree, so each event is written to the app log.
 */
class StatisticsManager private constructor() {

    fun log(event: String) {
        AppLog.logEvent(event)
    }

    companion object {
        private val INSTANCE = StatisticsManager()

        @JvmStatic
        fun instance(): StatisticsManager = INSTANCE
    }
}
