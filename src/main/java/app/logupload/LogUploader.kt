/*
 * Handles log-upload issue requests and the uploads behind them. detectIssue reads a feedback id
 * and a path list from the request, then suspends until the continuation given to a LogUploadTask
 * on the IO dispatcher is resumed, and turns that Resource into an IssueResult. filterFile walks
 * files and directories recursively; the companion helpers pair it with filter objects to collect
 * the configured log paths, and the meet-log paths in modification order. The upload methods zip
 * the files, submit them to the feedback endpoint, report the outcome to ApmTracker and only then
 * rethrow any failure.
 */
package app.logupload

import api.ApiService
import api.ServiceFactory
import app.gaze.GazeRegistry
import app.gaze.GazeController
import app.helpers.prefixGe
import app.issue.ApmTracker
import app.issue.IssueRequest
import app.issue.IssueResult
import app.prefs.JsonUtils
import app.state.Resource
import app.util3.FileUtil2
import app.util3.LogPrinter
import app.util3.ServerConfig
import com.meldedor.lib.goldeneye.model.FeedbackEntry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Despite the name, a true result keeps the file: filterFile adds a file only when this returns
 * true.
 */
private typealias RejectFunction = (File) -> Boolean

class LogUploader(private val settings: UploadConfig) : GazeController(true) {

  override fun getTag(): String = TAG

  /**
   * Uses a default UploadConfig; Factory relies on this when no gaze is registered under TAG.
   */
  constructor() : this(UploadConfig())

  fun setDebug(enabled: Boolean) {

  }

  override fun getTag2(): String = LogUploader::class.java.simpleName.prefixGe()

  fun logTag(): String = getTag2()

  override suspend fun detectIssue(request: IssueRequest): IssueResult {
    // A non-null result from the base class is returned as is, and no upload runs.
    super.detectIssue(request)?.let { return it }
    when (request.issueType) {
      ISSUE_TYPE_LOG_UPLOAD -> {
        // Missing parameters fall back to an empty id and an empty path list rather than failing
        // the request.
        val feedbackId: String = request.param<String>(PARAM_KEY_FEEDBACK_ID) ?: ""
        val specifyPathList: List<String> = request.param<List<String>>(
          PARAM_KEY_SPECIFY_PATH_LIST
        ) ?: ArrayList()
        // The task runs in GlobalScope, so it is not a child of the caller's scope; this coroutine
        // resumes only when the task resumes the continuation.
        val response: Resource<Any> = suspendCancellableCoroutine { continuation ->
          GlobalScope.launch(
            Dispatchers.IO,
            block = LogUploadTask(continuation, null, this, feedbackId,
              specifyPathList)
          )
        }
        // Success maps to 0; otherwise the response status is used, or -3 when that status is
        // null.
        val status = if (response.isSuccess) 0 else response.status ?: -3
        return IssueResult(request, status, response.message)
      }
      else -> {
        // Any issue type other than 257 gets status -1.
        return IssueResult(request, -1, "unknown issue type")
      }
    }
  }

  /**
   * 按照规则筛选文件，如果是文件夹,则递归处理
   */
  fun filterFile(filePath: String, fileList: LinkedHashSet<File>, rejectFunction: RejectFunction) {
    val file = File(filePath)
    // A missing path only logs a warning, so one bad entry does not stop the rest from being
    // scanned.
    if (file.exists()) {
      // 文件
      if (file.isFile) {
        // 判断是否放在集合里
        if (rejectFunction(file)) {
          // The LinkedHashSet keeps first-seen order and drops a file reached twice through
          // overlapping configured paths.
          fileList.add(file)
        }
      } else if (file.isDirectory) {
        // 目录
        file.listFiles()?.forEach {
          // 子目录
          filterFile(it.absolutePath, fileList, rejectFunction)
        }
      }
    } else {
      LogPrinter.w(logTag(), "filterFile, file:${file.name} is not exits")
    }
  }

  companion object {
    /**
     * 获取log路径
     */
    @JvmStatic
    fun collectLogPaths(k: LogUploader, everyTime: List<String>): ArrayList<String> {
      // 按照规则筛选后的日志全路径集合
      val logPatList = LinkedHashSet<File>()
      // Every configured path feeds the same set, and the filter object is handed that same set.
      k.settings.logPaths.forEach {
        // 筛选文件
        k.filterFile(it, logPatList, LogFileFilter(k, logPatList,
          everyTime))
      }
      // 转换为绝对路径列表
      val logPathList = arrayListOf<String>()
      logPatList.forEach {
        logPathList.add(it.absolutePath)
      }
      LogPrinter.i(k.logTag(), "getMeetConditionPath, logPathList:$logPathList")
      return ArrayList(logPathList)
    }
    /**
     * 获取xlog日志路径
     */
    @JvmStatic
    fun collectXLogPaths(k: LogUploader, everyTime: List<String>): ArrayList<String> {
      // 按照规则筛选后的日志全路径集合
      val xlogPatList = LinkedHashSet<File>()
      // Only meetLogPath is scanned here, not the general logPaths list.
      k.filterFile(k.settings.meetLogPath, xlogPatList, MeetLogFileFilter(k,
        everyTime))
      // 排序后转换为绝对路径列表
      val logPathList = arrayListOf<String>()
      // Files are sorted oldest first by modification time before being turned into paths.
      xlogPatList.sortedBy { it.lastModified() }.forEach {
        logPathList.add(it.absolutePath)
      }
      LogPrinter.i(k.logTag(), "getMeetConditionXLogPath, logPathList:$logPathList")
      return ArrayList(logPathList)
    }

    private const val TAG = "log_upload"
    private const val ISSUE_TYPE_LOG_UPLOAD = 257

    private const val PARAM_KEY_FEEDBACK_ID = "feedback_id"
    private const val PARAM_KEY_SPECIFY_PATH_LIST = "specify_path_list"

    object Factory {

      private fun feedbackId(feedbackId: String) = PARAM_KEY_FEEDBACK_ID to feedbackId

      private fun specifyPathList(specifyPathList: List<String>) = PARAM_KEY_SPECIFY_PATH_LIST to specifyPathList

      fun buildRequest(feedbackId: String, specifyPathList: List<String>): IssueRequest {
        val requestParams = linkedMapOf(
          feedbackId(feedbackId),
          specifyPathList(specifyPathList)
        )
        // Reuses the gaze registered under TAG, or a new LogUploader with default settings when
        // none is registered.
        val gaze = GazeRegistry.current()?.getGaze(TAG) ?: LogUploader()
        return IssueRequest(ISSUE_TYPE_LOG_UPLOAD, TAG, requestParams, gaze)
      }
    }
  }

  suspend fun uploadAndFeedbackNormalLog(logPaths: ArrayList<String>, tag: String, feedbackId: String) {
    // An empty list returns before anything is zipped, submitted or reported.
    if (logPaths.isEmpty()) return

    val filePaths = mutableListOf<String>()
    val fileNames = mutableListOf<String>()

    // zip all log files and add to filePaths
    filePaths.add(FileUtil2.zipLogFiles(application, ServerConfig.accessToken(), logPaths, "1", "1.1.3",
      tag))
    // All given logs go into one archive, uploaded under this single name.
    fileNames.add("normal_log.zip")

    var response: Resource<FeedbackEntry> = Resource()
    var failure: Throwable? = null
    try {
      val feedbackConfig = LogPathConfig(filePaths, fileNames)
      val service = ServiceFactory.getService(ServerConfig.baseUrl()) as ApiService
      response = service.submitFeedback(
        ServerConfig.feedbackPath(),
        JsonUtils.toJson(feedbackConfig),
        "normal_log_$tag",
        "1",
        feedbackId)
    } catch (e: Throwable) {
      // The default Resource is kept, with status -2 marking a thrown exception, so the report
      // below still runs; the exception is thrown again after it, so uploadLog reports a failure.
      response.message = e.message
      response.status = -2
      failure = e
    }

    // The result is "1" only on success; a thrown exception shows here as error_code -2 with the
    // exception message.
    val param = mapOf(
      "tag_id" to tag,
      "result" to if (response.isSuccess) "1" else "0",
      "referer" to "$fileNames",
      "page_from" to "1",
      "error_code" to "${response.status}",
      "error_message" to "${response.message}"
    )

    ApmTracker.report(name = "fl_apm_feedback_result",
      param = param.toMutableMap().also {
        // cmver is added to a mutable copy, because mapOf gives a read-only map.
        it["cmver"] = "1.1.3"
      })

    LogPrinter.d(logTag(), "uploadAndFeedbackNormalLog response: ${response.status} ${response.message} ${response.data}")
    // Rethrowing after the report means a failed upload is still tracked before the caller sees
    // the exception.
    failure?.let { throw it }
  }

  suspend fun uploadAndFeedbackXLog(logPathsX: List<String>, fileNamesX: List<String>, tag: String, feedbackId: String) {
    // Unlike the normal-log path, there is no empty check here, so empty lists are still submitted
    // and reported.
    var response: Resource<FeedbackEntry> = Resource()
    var failure: Throwable? = null
    try {
      val feedbackConfig = LogPathConfig(logPathsX, fileNamesX)
      val service = ServiceFactory.getService(ServerConfig.baseUrl()) as ApiService
      response = service.submitFeedback(
        ServerConfig.feedbackPath(),
        JsonUtils.toJson(feedbackConfig),
        "normal_log_$tag",
        "1",
        feedbackId)
    } catch (e: Throwable) {
      // As in uploadAndFeedbackNormalLog: reported, then thrown again after the report.
      response.message = e.message
      response.status = -2
      failure = e
    }

    val param = mapOf(
      "tag_id" to tag,
      "result" to if (response.isSuccess) "1" else "0",
      "referer" to "$fileNamesX",
      "page_from" to "1",
      "error_code" to "${response.status}",
      "error_message" to "${response.message}"
    )

    ApmTracker.report(name = "fl_apm_feedback_result",
      param = param.toMutableMap().also {
        it["cmver"] = "1.1.3"
      })

    LogPrinter.d(logTag(), "uploadAndFeedbackXLog response: ${response.status} ${response.message} ${response.data}")
    failure?.let { throw it }
  }

  /**
   * 先压缩，再分批上传, 每次上传两个文件
   */
  suspend fun zipAndUploadFiles(logPathsXList: List<String>, tag: String, feedbackId: String) {
    val tmpLogPathsList: ArrayList<String> = arrayListOf()
    val tmpFileNamesList: ArrayList<String> = arrayListOf()
    var counter: Int = 0 // 多少个文件压缩一次

    // With five files, uploads happen after indexes 1, 3 and 4, which gives batches of 2, 2 and 1;
    // an empty list uploads nothing.
    logPathsXList.forEachIndexed { index, logPathX ->
      // zip the log file
      val logPathsXZip: String = FileUtil2.zipLogFiles(application,
        ServerConfig.accessToken(), arrayListOf(logPathX), "1", "1.1.3", tag)
      tmpLogPathsList.add(logPathsXZip)

      // add the zip file name
      val logPathToFileName = File(logPathX).nameWithoutExtension + ".zip"
      tmpFileNamesList.add(logPathToFileName)

      counter++ // 多少个文件压缩一次

      // 每2个文件，或者最后一个了,就上传压缩文件
      if (counter == 2 || index == logPathsXList.lastIndex) {
        // 批量上传压缩包
        uploadAndFeedbackXLog(tmpLogPathsList, tmpFileNamesList, tag, feedbackId)
        // The same two lists are reused for the next batch and cleared only after the upload
        // returns; if the upload throws, the loop stops and later files are not sent.
        tmpLogPathsList.clear()
        tmpFileNamesList.clear()
        counter = 0
      }
    }
  }
}
