/*
 * Starts each OfflineTask in its own coroutine on OfflineManager.workScope, without waiting for
 * it.
 */
package app.offline.fetch

import app.config4.OfflineManager
import kotlinx.coroutines.launch

/**
 * 统一发射点：每个任务在 OfflineManager 的协程作用域中独立启动。
 */
internal object ResourceTaskLauncher {
    fun launchFetch(task: OfflineTask) {
        OfflineManager.workScope.launch {
            task.run()
        }
    }
}
