/*
 * Holds the download module's settings as one immutable object. Most values are passed in, while
 * logLevel and autoRetry are derived from debugMode and maxRetryCount when not given, and a few
 * properties are fixed in the body. Builder keeps the commonly set options with defaults, picks a
 * cache directory and builds the CacheConfig before calling the constructor. equals compares every
 * property, while hashCode mixes in only part of them, so equal configs still get equal hashes.
 */
package app.download

import app.cache.CacheConfig
import app.joint.ServiceLocator
import android.util.Log
import java.io.File
import okhttp3.Interceptor

/**
 * 下载约束
 */
class DownloadConfig(
  val downloadDir: File?,
  val maxDownloadTask: Int,
  val cacheConfig: CacheConfig,
  val databaseDir: File?,
  // 任务key
  val taskKeyFactory: UrlResolver,
  val debugMode: Boolean,
  // 最大重试次数
  val maxRetryCount: Int,
  // 等待网络
  val enableWaitNetwork: Boolean,
  val wifiOnly: Boolean = false,
  // 每个任务的下载线程数
  val threadCount: Int = 1,
  // 下载模块日志级别（debugMode 时输出全部）
  val logLevel: Int = if (debugMode) Log.VERBOSE else Log.INFO,
  // 失败后自动重试
  val autoRetry: Boolean = maxRetryCount != 0,
  // 下载通知栏
  val showNotification: Boolean = false,
) {

  /**
   * Always null here, so equals and hashCode treat it as matching between any two configs.
   */
  val interceptors: List<Interceptor>? = null

  val btInfoHost: String = "https://api.downloads.example/"

  // 最大bt下载速度
  val maxBtDownloadSpeed: Int = 0

  // 最大bt上传速度
  val maxBtUploadSpeed: Int = 0

  /**
   * Checks all seventeen properties one by one and stops at the first mismatch. cacheConfig and
   * taskKeyFactory are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DownloadConfig) return false

    if (downloadDir != other.downloadDir) return false
    if (maxDownloadTask != other.maxDownloadTask) return false
    if (cacheConfig != other.cacheConfig) return false
    if (databaseDir != other.databaseDir) return false
    if (interceptors != other.interceptors) return false
    if (taskKeyFactory != other.taskKeyFactory) return false
    if (wifiOnly != other.wifiOnly) return false
    if (debugMode != other.debugMode) return false
    if (btInfoHost != other.btInfoHost) return false
    if (maxBtDownloadSpeed != other.maxBtDownloadSpeed) return false
    if (maxBtUploadSpeed != other.maxBtUploadSpeed) return false
    if (maxRetryCount != other.maxRetryCount) return false
    if (enableWaitNetwork != other.enableWaitNetwork) return false
    if (threadCount != other.threadCount) return false
    if (logLevel != other.logLevel) return false
    if (autoRetry != other.autoRetry) return false
    if (showNotification != other.showNotification) return false

    return true
  }

  /**
   * Folds values with the usual multiplier 31, leaving out threadCount, logLevel, autoRetry and
   * showNotification. This is allowed because configs that are equal by equals still hash alike.
   * For example, a null downloadDir and maxDownloadTask 2 give 0, then 31*0+2 = 2.
   */
  override fun hashCode(): Int {
    var result = downloadDir?.hashCode() ?: 0
    result = 31 * result + maxDownloadTask
    result = 31 * result + cacheConfig.hashCode()
    // Multiplies without adding any field, so this step only shifts the running value; two later
    // steps do the same.
    result = 31 * result // downloadFilePostprocessor
    result = 31 * result // encryptVideoDataSourceFactory
    result = 31 * result + (databaseDir?.hashCode() ?: 0)
    result = 31 * result + (interceptors?.hashCode() ?: 0)
    result = 31 * result + taskKeyFactory.hashCode()
    // Booleans enter the fold as 1 or 0.
    result = 31 * result + (if (wifiOnly) 1 else 0)
    result = 31 * result + (if (debugMode) 1 else 0)
    result = 31 * result + btInfoHost.hashCode()
    result = 31 * result // customDataSourceProvider
    result = 31 * result + maxBtDownloadSpeed
    result = 31 * result + maxBtUploadSpeed
    result = 31 * result + maxRetryCount
    result = 31 * result + (if (enableWaitNetwork) 1 else 0)
    return result
  }

  /**
   * Prints three names as literal null, with no matching property, and leaves out threadCount,
   * logLevel, autoRetry and showNotification.
   */
  override fun toString(): String {
    return "DownloadConfig(downloadDir=$downloadDir, maxDownloadTask=$maxDownloadTask, cacheConfig=$cacheConfig, downloadFilePostprocessor=null, encryptVideoDataSourceFactory=null, databaseDir=$databaseDir, interceptors=$interceptors, taskKeyFactory=$taskKeyFactory, wifiOnly=$wifiOnly, debugMode=$debugMode, btInfoHost=$btInfoHost, customDataSourceProvider=null, maxBtDownloadSpeed=$maxBtDownloadSpeed, maxBtUploadSpeed=$maxBtUploadSpeed, maxRetryCount=$maxRetryCount, enableWaitNetwork=$enableWaitNetwork)"
  }


  /**
   * Mutable options read on each build() call; fields it lacks, such as showNotification, always
   * take the constructor defaults.
   */
  class Builder {

    var downloadDir: File? = null
    var maxDownloadTask: Int = 2
    var cacheDir: File? = null
    var databaseDir: File? = null
    var debugMode: Boolean = false

    // 下载最大重试次数
    var maxRetryCount: Int = -1

    // 是否等待网络
    var enableWaitNetwork = true

    var wifiOnly: Boolean = false
    var threadCount: Int = 1

    /**
     * logLevel and autoRetry are left to the constructor. With the default maxRetryCount of -1,
     * autoRetry becomes true because -1 != 0, and logLevel is INFO unless debugMode is set.
     */
    fun build(): DownloadConfig {
      // Resolves cacheDir only when unset and stores it back on the builder, so later builds reuse
      // it. It tries the external cache dir first; a null or an exception moves on to the internal
      // cache dir. If that call throws, it builds a path from the package name.
      if (cacheDir == null) {
        cacheDir = runCatching {
          ServiceLocator.getContext().externalCacheDir
        }.getOrNull() ?: runCatching {
          ServiceLocator.getContext().cacheDir
        }.getOrElse {
          File("/data/data/${ServiceLocator.getContext().packageName}/cache")
        }
      }
      // Limits are 1L*1024*1024*1024 = 1073741824 and 128L*1048576 = 134217728; the Long operands
      // keep the products from overflowing Int.
      val cacheConfig = CacheConfig(cacheDir!!, 1L * 1024 * 1024 * 1024, 128L * 1048576, databaseDir)
      return DownloadConfig(
        downloadDir,
        maxDownloadTask,
        cacheConfig,
        databaseDir,
        Md5KeyGenerator(),
        debugMode,
        maxRetryCount,
        enableWaitNetwork = enableWaitNetwork,
        wifiOnly = wifiOnly,
        threadCount = threadCount
      )
    }
  }

}
