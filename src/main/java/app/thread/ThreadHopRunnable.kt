/*
 * When a task is set, posts a runnable that runs the task and then posts callback to handler. It
 * goes to the main handler if alwaysPost is set or looper is the main looper, otherwise to a
 * Handler on looper. With no task, callback runs at once on the calling thread.
 */
package app.thread

import android.os.Handler
import android.os.Looper

class ThreadHopRunnable(
  private val looper: Looper,
  private val handler: NamedHandler,
  private val callback: CallbackRunnable
) : Runnable {

  private var task: Runnable? = null
  private var alwaysPost: Boolean = false

  override fun run() {
    if (task != null
      && (alwaysPost || looper == HandlerDispatcher.mainHandler?.looper)
    ) {
      HandlerDispatcher.mainHandler?.post(object : Runnable {
        override fun run() {
          task?.run()
          handler.post(callback)
        }
      })

    } else if (task != null) {
      Handler(looper).post(object : Runnable {
        override fun run() {
          task?.run()
          handler.post(callback)
        }
      })
    } else {
      callback.run()
    }
  }
}
