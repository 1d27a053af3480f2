/*
 * Wraps a Runnable. When run, it drops the task from HandlerDispatcher.pendingTasks, runs it, then
 * posts any callback through HandlerDispatcher.mainHandler or a new Handler on the given looper.
 */
package app.thread

import android.os.Handler
import android.os.Looper
import android.util.Log

class CallbackRunnable(
  private val task: Runnable,
  private val looper: Looper
) : Runnable {

  private var callback: Runnable? = null
  private var alwaysPost = false

  override fun run() {
    synchronized(HandlerDispatcher.pendingTasks) {
      HandlerDispatcher.pendingTasks.remove(task)
    }

    // Exceptions from the task are logged and swallowed, so the callback step still runs.
    kotlin.runCatching {
      task.run()
    }.onFailure { e ->
      Log.e("CallbackRunnable", "Posted task failed", e)
    }

    callback?.let { cb ->
      if (alwaysPost || looper == HandlerDispatcher.mainHandler?.looper) {
        HandlerDispatcher.mainHandler?.post(cb)

      } else {
        Handler(looper).post(cb)
      }
    }
  }

}
