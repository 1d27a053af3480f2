package downloadtask

import android.os.ConditionVariable
import com.meldedor.lib.downloader.db.DownloadDatabase
import downloadcore.DownloadEventListener
import java.util.concurrent.ConcurrentHashMap

/** The download tasks known to this process, with the latest state of each, kept in step with the engine's events. */
object TaskRepository {
    @JvmField
    var database: DownloadDatabase? = null

    @JvmField
    val readyLatch: ConditionVariable = ConditionVariable()

    /** Latest state by task id. */
    @JvmField
    val states: MutableMap<String, Int> = ConcurrentHashMap()

    @JvmField
    val eventListener: DownloadEventListener = object : DownloadEventListener {
        override fun onTaskChanged(taskId: String, state: Int) {
            states[taskId] = state
        }
    }
}
