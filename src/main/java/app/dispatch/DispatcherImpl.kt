package app.dispatch

import android.os.Handler
import android.os.Looper
import app.task.Task2
import app.task.ThreadMode2
import core.task.TaskHolder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.task.TaskHost
import app.ui4.AppLog

/**
 * Host of Task2 tasks, and the dispatcher PreferenceStore hands its change callbacks to. Task2
 * wraps its runnables here, reports the errors its work throws, asks for a queued task to be run
 * and tells when one completed. Dispatched callbacks run on the main thread.
 */
class DispatcherImpl : TaskHost, Dispatcher {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Runs the work of the tasks this dispatcher creates off the main thread. */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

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

    /** A Task2 on [threadMode] that runs [holder]'s work with this dispatcher as its host (ForegroundTracker's delayed switch). */
    fun createTask(threadMode: ThreadMode2, holder: TaskHolder<*, *>): Task2 =
        Task2(mainHandler, mainHandler, executor, threadMode, this, holder, null)

    /** Runs [runnable] on the main thread (as [dispatch]). */
    fun post(runnable: Runnable) {
        dispatch(runnable)
    }

    private companion object {
        const val TAG = "DispatcherImpl"
    }
}
