package downloadcore

import java.util.concurrent.CopyOnWriteArrayList

/** Receives the download engine's task events. */
interface DownloadEventListener {
    fun onTaskChanged(taskId: String, state: Int)
}

/** The listeners told of every download task's state change. */
object DownloadEvents {
    @JvmField
    val listeners: MutableList<DownloadEventListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun post(taskId: String, state: Int) {
        for (listener in listeners) listener.onTaskChanged(taskId, state)
    }
}
