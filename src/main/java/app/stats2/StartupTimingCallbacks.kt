/*
 * Measures startup times through activity lifecycle callbacks, keeping its state in the shared
 * ActivityTracker and sending results to StartupReporter. A SplashActivity creation reports the
 * time since createdAt as type 0, and the first MainActivity creation reports type 1. Once
 * MainActivity resumes, the callbacks unregister themselves.
 */
package app.stats2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.game.web.SplashActivity
import app.main.MainActivity
import app.startup.StartupReporter
import com.meldedor.videocall.DatingApplication

class StartupTimingCallbacks(
    private val startupTimer: ActivityTracker,
    private val application: DatingApplication
) : Application.ActivityLifecycleCallbacks {
    private val targetActivityClass = SplashActivity::class.java
    private val resumeActivityClass = MainActivity::class.java

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass == targetActivityClass) {
            if (!startupTimer.inForeground) {
                startupTimer.startTime = System.currentTimeMillis()
                val timePastSinceCreated =
                    startupTimer.startTime - startupTimer.createdAt
                // startTime is set on every splash creation until one lands within 10 s; only then
                // is type 0 reported and inForeground set.
                if (timePastSinceCreated <= 10 * 1000) {
                    StartupReporter.reportStartup(timePastSinceCreated, 0)
                    startupTimer.lastActivityTime = timePastSinceCreated
                    startupTimer.inForeground = true
                }
            }
        } else if (activity.javaClass == resumeActivityClass) {
            if (!startupTimer.resumed) {
                val currentTime = System.currentTimeMillis()
                var timePastSinceCreated =
                    currentTime - startupTimer.createdAt
                // Past 8 s the figure becomes lastActivityTime plus the time since startTime; with
                // lastActivityTime 1500, startTime 30000 and now 32000 it is 3500.
                if (timePastSinceCreated > 8 * 1000) {
                    val timePastSinceStart = currentTime - startupTimer.startTime
                    timePastSinceCreated = startupTimer.lastActivityTime + timePastSinceStart
                }
                // resumed is set only when a value of at most 20 s is reported.
                if (timePastSinceCreated <= 20 * 1000) {
                    StartupReporter.reportStartup(timePastSinceCreated, 1)
                    startupTimer.resumed = true
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass == resumeActivityClass) {
            // Removing the callbacks here stops all further measurement for this process.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onActivityStopped(activity: Activity) {
    }
    override fun onActivityDestroyed(activity: Activity) {
    }
    override fun onActivityPaused(activity: Activity) {
    }

}
