package app.dispatch

import android.os.Handler
import android.os.Looper
import app.task.Task2
import app.task.TaskHost
import app.ui4.AppLog

/**
 * Host of Task2 tasks, and the dispatcher PreferenceStore hands its change callbacks to. Task2
 * wraps its runnables here, reports the errors its work throws, asks for a queued task to be run
 * and tells when one completed. Dispatched callbacks run on the main thread.
 */
class DispatcherImpl : TaskHost, Dispatcher {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** [runnable], with what it throws reported through [reportError] instead of thrown. */
    fun wrap(runnable: Runnable): Runnable = Runnable {
        try {
            runnable.run()
        } catch (e: Throwable) {
            reportError(Thread.currentThread(), e)
        }
    }

    /** Logs an error a task threw on [thread]. */
    fun reportError(thread: Thread, error: Throwable) {
        AppLog.logErrorWithThrowable(TAG, "task failed on " + thread.name, error)
    }

    /** Starts [task] once it is queued (Task2.start runs it on its own thread mode). */
    fun requeue(task: Task2) {
        if (task.isQueued) {
            task.start()
        }
    }

    /** A task finished; the host keeps no state for it. */
    fun onTaskCompleted(task: Task2) {
    }

    /** Runs [runnable] on the main thread. */
    fun dispatch(runnable: Runnable) {
        mainHandler.post(wrap(runnable))
    }

    private companion object {
        const val TAG = "DispatcherImpl"
    }
}
