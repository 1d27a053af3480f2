/*
 * Supplies a shared, lazily built ThreadPoolExecutor sized from the CPU count. That count is
 * measured once and cached in DeviceInfo2 for reuse. NamedThreadFactory gives each pool thread a
 * numbered name, non-daemon status and normal priority.
 */
package app.thread

import app.prefs.CpuDirFilter
import app.prefs.DeviceInfo2
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

object ThreadPools {

  /**
   * poolSize is max(2 + cpuCount, 5): 8 CPUs give 10, and 2 CPUs give 5.
   */
  private val poolSize = run {
    val cpuCount = if (DeviceInfo2.initialized) {
      DeviceInfo2.stateCode
    } else {
      kotlin.runCatching {
        // Counts entries under the CPU sysfs directory that pass CpuDirFilter. A null listing
        // gives 1 and any exception is swallowed; a count of 1 or less then falls back to
        // availableProcessors.
        DeviceInfo2.stateCode = File("/sys/devices/system/cpu/").listFiles(CpuDirFilter())?.size ?: 1
      }

      if (DeviceInfo2.stateCode <= 1) {
        DeviceInfo2.stateCode = Runtime.getRuntime().availableProcessors()
      }
      DeviceInfo2.initialized = true
      DeviceInfo2.stateCode
    }
    maxOf(2 + cpuCount, 5)
  }

  private class NamedThreadFactory : ThreadFactory {

    companion object {

      private val poolNumber = AtomicInteger(1)
    }

    private val threadNumber = AtomicInteger(1)
    private val group: ThreadGroup
    private val namePrefix: String

    init {
      val securityManager = System.getSecurityManager()
      group = if (securityManager != null) {
        securityManager.threadGroup
      } else {
        Thread.currentThread().threadGroup

      }
      // poolNumber is shared by all factories, so each factory gets a distinct prefix such as
      // common-pool-1-thread- and common-pool-2-thread-.
      namePrefix = "common-pool-${poolNumber.getAndIncrement()}-thread-"
    }

    override fun newThread(runnable: Runnable): Thread {
      val thread = Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0)
      if (thread.isDaemon) thread.isDaemon = false
      if (thread.priority != Thread.NORM_PRIORITY) thread.priority = Thread.NORM_PRIORITY
      return thread
    }
  }

  private object DefaultExecutorSupplier : () -> ExecutorService {
    override fun invoke(): ExecutorService {
      val poolSize = poolSize
      // Core size is max(poolSize / 2, 2), e.g. 5 for poolSize 10. Past the core threads, tasks
      // fill the 100-slot queue before extra threads up to poolSize start. When both are full, the
      // oldest queued task is dropped. Idle threads, core ones included, exit after 30 seconds.
      return ThreadPoolExecutor(
        max((poolSize / 2), 2),
        poolSize,
        30L, TimeUnit.SECONDS,
        ArrayBlockingQueue(100),
        NamedThreadFactory(),
        ThreadPoolExecutor.DiscardOldestPolicy()
      ).also { it.allowCoreThreadTimeOut(true) }
    }
  }

  /**
   * Built once, on first access.
   */
  val executor by lazy(DefaultExecutorSupplier)
}
