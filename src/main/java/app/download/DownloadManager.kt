/*
 * Schedules HTTP downloads through the shared TaskManager. Loading the object registers a network
 * callback and records the current network type in NetworkState, once per process. Both public
 * methods need configured to be true. They then resume a task already in TaskManager.taskMap or
 * build a new HttpDownloadTask for an unseen key. Finally they start it, start it after
 * TaskManager.startPendingTask, or set it pending, based on the running count against
 * DownloadSettings.maxTaskCount.
 */
package app.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.crypto.MediaHelper
import app.database.DownloadInfo
import app.download2.DownloadSettings
import app.download2.NetworkCallback
import app.download2.NetworkState
import app.download3.HttpDownloadTask
import app.download3.TaskManager
import app.joint.ServiceLocator
import app.prefs.JsonUtils
import app.prefs.NetworkUtils
import app.util.ClearTask
import app.internal.c4

object DownloadManager {

  /**
   * Outside code must set this to true before startTask or launchTask; otherwise checkConfigured
   * throws IllegalStateException.
   */
  var configured = false

  /**
   * Runs once, on first access to the object, so network state is filled before any task method
   * proceeds.
   */
  init {
    NetworkState.context = ServiceLocator.getContext()
    val builder = NetworkRequest.Builder()
    // 监测手机网络变化
    val cm = NetworkState.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A failed registration is only logged; the starting network values below are still written.
    try {
      cm.registerNetworkCallback(builder.build(), NetworkCallback(ServiceLocator.getContext()))
    } catch (e: Exception) {
      ServiceLocator.instance.error("NetworkMonitor", "regNetCallback error, $e")
    }

    // Falls back to not_net when no network is available, so isWifi is true only for the exact
    // type string wifi.
    var nt = "not_net"
    if (NetworkUtils.isNetworkAvailable(ServiceLocator.getContext())) {
      nt = NetworkUtils.getNetworkType(NetworkState.context)
    }
    NetworkState.networkType = nt
    NetworkState.isWifi = nt == "wifi"
  }

  /**
   * Acts only on a task already in taskMap; an unknown taskId does nothing. With a limit of 3 and
   * 3 tasks running, toHeader true starts the task right after startPendingTask, while toHeader
   * false may leave it pending.
   */
  fun startTask(taskId: String, toHeader: Boolean) {

    checkConfigured()

    c4.recordDownloadSdk("DownloadManger startTask = $taskId")

    val taskMap = TaskManager.taskMap

    //检测是否存在任务
    if (taskMap.containsKey(taskId)) {
      val runningCount = TaskManager.runningCount()
      if (runningCount < DownloadSettings.maxTaskCount) { //判断此时允许下载的数量
        //未达到最大下载任务数量
        taskMap[taskId]?.start()
      } else if (toHeader) { //说明达到了最大任务数量，需要来看是否要将当前任务置顶下载
        TaskManager.startPendingTask()
        taskMap[taskId]?.start()
      } else { //置为等待下载
        //检测当前任务是否已处于START状态
        var isExists = false
        // Scans taskInfos so that a task already recorded in START state is not pushed back to
        // pending.
        for (taskInfo in TaskManager.taskInfos) {
          if (taskInfo.taskId == taskId
            && taskInfo.downloadState == "START"
          ) {
            isExists = true
            break
          }
        }
        if (!isExists) {
          //设置为等待中
          taskMap[taskId]?.pending()
        }
      }
    }
  }

  /**
   * @param toHeader 达到最大任务数量时task立即设为开始
   */
  fun launchTask(param: HttpTaskParam, toHeader: Boolean) {

    checkConfigured()

    c4.recordDownloadSdk("DownloadManger launchTask = $param")

    val sourceUrl = param.downloadUrl.url
    // BT params get a null key. Any other key comes from ClearTask.urlResolver, which must be set
    // or the !! throws.
    val taskId = if ((param as Any) is BtTaskParam) {
      null
    } else {
      ClearTask.urlResolver!!.resolveFileName(param.downloadUrl)
    }

    val taskMap = TaskManager.taskMap
    // Holding TaskManager.lock makes lookup, insert and scheduling one step, so concurrent
    // launches with the same key create one task.
    synchronized(TaskManager.lock) {
      var task = taskMap[taskId]
      val isShare: Boolean
      if (task == null) {
        isShare = false
        //创建新的下载任务
        val fileName = taskId
        val fileDir = param.parentDir
        val threadCount = param.threadCount
        val isLooper = true
        val status = "PENDING"
        // A size of -1, an empty eTag and zero progress mark a download with nothing fetched yet;
        // created and updated times start equal.
        val fileSize: Long = -1
        val eTag = ""
        val curLength = 0
        val createdTime = System.currentTimeMillis()
        val updatedTime = createdTime
        val apiCount = 0
        val expireTime: Long = 0
        val isPartialSupport = DownloadSettings.isPartSupported(sourceUrl)
        val thresholdValue = DownloadSettings.getFileSizeLimit()
        val extInfo = JsonUtils.gson.toJson(param.extInfo)

        val downloadInfo = DownloadInfo(
          fileName,
          param.downloadUrl,
          fileDir.absolutePath,
          param.filename,
          threadCount,
          isLooper,
          status,
          fileSize,
          eTag,
          curLength,
          null, createdTime, updatedTime, apiCount, expireTime, isPartialSupport, thresholdValue,
          extInfo, param.source,
          param.referrer
        )

        task = HttpDownloadTask(downloadInfo, TaskManager.taskPool, TaskManager.taskListener)

        // The launch event is sent before the task enters taskMap, with share_type always false on
        // this path.
        MediaHelper.createDownloadEvent("launch", taskId, sourceUrl, param.source, param.referrer, "http")
          .addParam("share_type", isShare.toString())
          .send()

        taskMap[taskId] = task

      } else {
        // A key already in taskMap returns at once, so relaunching does not restart, re-pend or
        // re-report the task.
        return
      }

      // Same scheduling as startTask, but without the START-state scan, since the task was just
      // created.
      val runningCount = TaskManager.runningCount()
      if (runningCount < DownloadSettings.maxTaskCount) { //判断此时允许下载的数量
        //未达到最大下载任务数量
        task.start()
      } else if (toHeader) { //说明达到了最大任务数量，需要来看是否要将当前任务置顶下载
        TaskManager.startPendingTask()
        task.start()
      } else { //置为等待下载
        task.pending()
      }
    }
  }

  private fun checkConfigured() {
    check(configured) {
      "Please call config method first!!!"
    }
  }
}
