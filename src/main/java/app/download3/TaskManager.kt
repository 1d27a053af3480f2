package app.download3

import app.download2.DownloadSettings
import com.meldedor.lib.downloader.db.DownloadDatabase
import com.meldedor.lib.downloader.publish.TaskInfo
import downloadcore.TaskStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The HTTP downloader's tasks of this process, the pool they run on and the queue of waiting ones. */
object TaskManager {
    /** Guards [taskMap] and the start/pending decisions. */
    @JvmField
    val lock = Any()

    /** Tasks by key (the file name the UrlResolver gives the URL). Read and written under [lock]. */
    @JvmStatic
    val taskMap: MutableMap<String?, HttpDownloadTask> = LinkedHashMap()

    /** Observed tasks' live data by task id; a TaskLiveData leaves when its last observer does. */
    @JvmStatic
    val liveDataMap: MutableMap<String, TaskLiveData> = ConcurrentHashMap()

    /** The task database (downloadcore.TaskStore's, opened when the downloader is configured). */
    @JvmStatic
    val database: DownloadDatabase
        get() = TaskStore.database ?: throw IllegalStateException("please call init method first")

    val taskPool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "download-http-task") }

    /** Publishes progress to observers and, when a task ends, starts the next waiting ones. */
    val taskListener: TaskListener = object : TaskListener {
        override fun onProgress(info: TaskInfo) {
            info.taskId?.let { liveDataMap[it]?.postValue(info) }
        }

        override fun onStateChanged(info: TaskInfo) {
            info.taskId?.let { liveDataMap[it]?.postValue(info) }
            if (info.downloadState != "START" && info.downloadState != "PENDING") startPendingTask()
        }
    }

    val taskInfos: List<TaskInfo>
        get() = synchronized(lock) { taskMap.values.map { it.taskInfo } }

    fun runningCount(): Int = synchronized(lock) { taskMap.values.count { it.isRunning } }

    /** Starts waiting tasks, oldest first, while fewer than DownloadSettings.maxTaskCount run. */
    fun startPendingTask() {
        synchronized(lock) {
            val pending = taskMap.values.filter { it.taskInfo.downloadState == "PENDING" }.sortedBy { it.taskInfo.createTime }
            for (task in pending) {
                if (runningCount() >= DownloadSettings.maxTaskCount) break
                task.start()
            }
        }
    }

    @JvmStatic
    fun isFinished(status: String?): Boolean = status == "SUCCESS"

    /** The task's info: the live one of a task of this process, else its stored record's; null when unknown. */
    suspend fun queryTaskInfo(taskKey: String): TaskInfo? {
        synchronized(lock) { taskMap[taskKey] }?.let { return it.taskInfo }
        return withContext(Dispatchers.IO) { database.downloadDao().findByKey(taskKey)?.let { TaskInfo.from(it) } }
    }
}
