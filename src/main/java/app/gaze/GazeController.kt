/*
 * Tracks one controller's gaze lifecycle for the process. init stores the application and
 * listener, moves the state to GAZE_INITED, adds the controller to ProcessLifecycleHelper's shared
 * observer set and notifies the listener. startGaze then moves the state to GAZE_STARTED and
 * notifies the listener again. Issue detection is handed to the listener. Subclasses can override
 * the log tag and the foreground/background callback.
 */
package app.gaze

import android.app.Application
import app.gaze.Gaze.GazeState
import app.helpers.AppHelper
import app.issue.IssueRequest
import app.issue.IssueResult
import app.lifecycle2.ProcessLifecycleHelper
import app.prefs.JsonUtils
import app.util3.LogPrinter
import com.meldedor.lib.goldeneye.lifecycle.AppLifecycleObserver

abstract class GazeController(
    private val autoStart: Boolean = true,
) : Gaze, AppLifecycleObserver {

    lateinit var application: Application

    var listener: GazeListener? = null

    private val tag: String = AppHelper.prefixGe("Gaze")

    /**
     * Stays at GAZE_CREATE until init runs.
     */
    private var state: GazeState = GazeState.GAZE_CREATE

    override fun init(application: Application, listener: GazeListener) {
        this.state = GazeState.GAZE_INITED
        this.application = application
        this.listener = listener
        // Register with the shared lifecycle observer set
        val observers = ProcessLifecycleHelper.observers
        // The observer set is shared, so the add runs while holding the set's own lock.
        synchronized(observers) {
            observers.add(this)
        }

        this.listener?.onGazeInited(this)
    }

    open fun startGaze() {
        // Start is accepted only straight after init; a controller still in GAZE_CREATE, or one
        // already started, stops here with an error log.
        if (state != GazeState.GAZE_INITED) {
            LogPrinter.logger.e(getTag2(), "gaze start, but gaze not inited")
            return
        }
        if (state == GazeState.GAZE_DESTROYED) {
            LogPrinter.logger.e(getTag2(), "gaze start, but gaze has been already destroyed")
            return
        }
        if (isStarted()) {
            LogPrinter.logger.e(getTag2(), "gaze start, but gaze has been already started")
            return
        }
        state = GazeState.GAZE_STARTED
        listener?.onGazeStarted(this)
    }

    open fun getTag2(): String = tag

    /** The process went to the foreground (true) or the background (false); ProcessLifecycleHelper calls it on each registered controller. */
    open fun onStateChanged(started: Boolean) {
    }

    fun isStarted() = state == GazeState.GAZE_STARTED

    open suspend fun detectIssue(request: IssueRequest): IssueResult? {
        LogPrinter.logger.d(getTag2(), "onDetectIssue: ${JsonUtils.toJson(request.params)}")
        // With no listener, detection yields null instead of failing.
        val listener = listener ?: return null
        return listener.onDetectIssue(request)
    }
}
