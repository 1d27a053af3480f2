/*
 * Accumulates the total time the app spends in the foreground by listening to activity lifecycle
 * events and adding each elapsed interval to a running total in shared preferences.
 * onActivityStarted and onActivityStopped keep a count of started activities. lastStartMillis is
 * restarted on every start, and saveSessionTime runs when another activity starts in the
 * foreground, when the count drops to zero, or when an activity is destroyed in the foreground.
 * onActivityResumed sets inForeground only after a start that found no foreground, and only while
 * the screen is interactive. On the first resume it either starts a config fetch or initializes
 * TranOptionHelper with appKey.
 */
package app.lifecycle4

import core.AppContextHolder
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import core.AppConfig
import logging.AppLogger
import core.ConfigFetchThread
import tran.TranOptionHelper

class SessionTimeTracker(val appKey: String?) : Application.ActivityLifecycleCallbacks {
    /**
     * Number of started activities, not counting restarts caused by configuration changes; when it
     * reaches zero the foreground stretch ends.
     */
    var startedCount = 0
    var lastStartMillis: Long = 0
    var sessionDuration: Long = 0

    /**
     * Set by any start that does not find the app in the foreground; the next resume turns it into
     * inForeground if the device is interactive.
     */
    var wasBackgrounded = false
    var firstResume = true
    var launchPending = false // config fetch started on first resume
    var inForeground = false
    var changingConfig = false // changing configurations
    var pausedActivityName: String? = null
    var pausedActivityHash: Int? = null
    /**
     * Runs on both resume and stop, and the remembered name and hash are reset whether or not they
     * match the given activity.
     */
    fun clearPausedActivity(activity: Activity) {
        if (activity.localClassName == pausedActivityName) {
            val hash = activity.hashCode()
            if (pausedActivityHash != null && hash == pausedActivityHash) {
                System.currentTimeMillis()
            }
        }
        pausedActivityHash = -1
        pausedActivityName = null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (inForeground) {
            // Saves the interval up to this destroy and restarts the clock, so the following start
            // or stop counts only the time after it.
            sessionDuration = System.currentTimeMillis() - lastStartMillis
            saveSessionTime(sessionDuration)
            lastStartMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        pausedActivityName = activity.localClassName
        pausedActivityHash = activity.hashCode()
        System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        if (firstResume) {
            firstResume = false

            // An empty cached config value starts a background fetch with this tracker as its
            // listener; otherwise the options are initialized right away with appKey.
            if (TextUtils.isEmpty(AppConfig.configValue)) {
                launchPending = true
                val thread = ConfigFetchThread(activity)
                thread.listener = this
                thread.start()
            } else {
                TranOptionHelper.initialize(appKey)
            }
        }
        System.currentTimeMillis()
        clearPausedActivity(activity)
        if (wasBackgrounded) {
            val powerManager =
                activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            // A resume while the screen is off leaves inForeground false, so time is not counted
            // until a later resume happens on an interactive screen.
            if (powerManager.isInteractive) {
                inForeground = true
            }
        }
        if (inForeground) {
            wasBackgrounded = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        if (startedCount != 0 && inForeground) {
            // Example: A starts at t0, making the count 1; B starts at t0+5000 while in the
            // foreground, so 5000 ms is added here and the clock restarts at B's start.
            sessionDuration = System.currentTimeMillis() - lastStartMillis
            System.currentTimeMillis()
            saveSessionTime(sessionDuration)
        } else {
            wasBackgrounded = true
        }
        lastStartMillis = System.currentTimeMillis()
        // A stop during a configuration change skipped its decrement, so the matching start skips
        // the increment and the count stays balanced.
        if (changingConfig) {
            changingConfig = false
        } else {
            ++startedCount
        }
    }

    override fun onActivityStopped(activity: Activity) {
        clearPausedActivity(activity)
        if (activity.isChangingConfigurations) {
            changingConfig = true
            return
        }
        // Example: with A and B started the count is 2; stopping A leaves 1 and saves nothing, and
        // stopping B reaches 0, ends the foreground and saves the time since the last start.
        --startedCount
        if (startedCount == 0) {
            inForeground = false
            sessionDuration = System.currentTimeMillis() - lastStartMillis
            saveSessionTime(sessionDuration)
            System.currentTimeMillis()
        }
    }

    companion object {
        @JvmField
        val TAG = AppLogger.LogTag("TranLifeCycle")

        @JvmStatic
        fun saveSessionTime(duration: Long) {
            // Reads, adds and writes the key app_session_time; a missing key counts as 0, and
            // apply writes the new total asynchronously.
            val sharedPreferences: SharedPreferences =
                AppContextHolder.context.getSharedPreferences("app_sp_file", Context.MODE_PRIVATE)
            val oldTime = sharedPreferences.getLong("app_session_time", 0)
            val newTime = oldTime + duration
            AppLogger.info(
                TAG,
                "old time: $oldTime add time: $duration new time: $newTime"
            )
            val editor: SharedPreferences.Editor =
                AppContextHolder.context.getSharedPreferences("app_sp_file", Context.MODE_PRIVATE)
                    .edit()
            editor.putLong("app_session_time", newTime)
            editor.apply()
        }
    }
}
