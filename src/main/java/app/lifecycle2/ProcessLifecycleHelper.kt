/*
 * Holds process-wide lifecycle state: weakly held activity sets, owners for the active, UI and
 * async states, and a listener for package switches. LifecycleCallbacks posts ForegroundNotice or
 * BackgroundNotice to the lifecycle executor, and these pass true or false to each observer that
 * is a GazeController. DelayedBackgroundTask deactivates uiOwner once no UI activities remain and
 * then calls scheduleBackgroundCheck. That method deactivates asyncOwner when no async activities
 * remain. isProcessMatch and matchesRecentTask decide whether a component belongs to a named
 * process, caching each class's process in processMap.
 */
package app.lifecycle2

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.text.TextUtils
import com.meldedor.lib.goldeneye.lifecycle.AppLifecycleObserver
import com.meldedor.lib.goldeneye.lifecycle.BaseLifecycleOwner
import com.meldedor.lib.goldeneye.lifecycle.LifecycleExecutors
import com.meldedor.lib.goldeneye.lifecycle.LifecycleListener
import com.meldedor.lib.goldeneye.lifecycle.OwnerCallback
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.Executor

object ProcessLifecycleHelper {

    const val logTag = "GE#LifecycleOwner"

    var callback: PackageSwitchListener? = null
    var defaultTag = "default"
    var pendingMessage = ""

    val mainHandler = LifecycleExecutors.handler()
    val lock = Any()

    /**
     * Activities are WeakHashMap keys, so a collected activity drops out without explicit removal;
     * the values are never read here.
     */
    val activeActivities = WeakHashMap<Activity, Any?>()
    val uiActivities = WeakHashMap<Activity, Any?>()
    val asyncActivities = WeakHashMap<Activity, Any?>()
    val recordedActivities = WeakHashMap<Activity, Any?>()

    /** Monitors that follow the process lifecycle (GazeController adds itself); guarded by the set itself. */
    val observers = HashSet<AppLifecycleObserver>()

    @Volatile var isInBackground = false
    var isForeground = true
    var packageName: String? = null
    var processName: String? = null
    var activityInfos: Array<ActivityInfo>? = null
    var isActive = true
    var activityManager: ActivityManager? = null


    val activeOwner = ActiveActivityOwner()
    val uiOwner = ProcessUiOwner()
    val asyncOwner = ProcessUiOwner()
    val delayedTask = DelayedBackgroundTask
    val processMap: HashMap<String, String?> by lazy(NewMapFactory)

    class ActiveActivityOwner : ProcessUiOwner() {
        // Active only when the base owner is active and no tracked activity is finishing; an empty
        // map passes because all() over no keys is true.
        override fun isActive(): Boolean {
            if (super.isActive()) {
                synchronized(activeActivities) {
                    return ActivityAliveCheck(activeActivities)
                }
            }
            return false
        }
        object ActivityAliveCheck : (Map<Activity, Any?>) -> Boolean {
            override fun invoke(map: Map<Activity, Any?>): Boolean {
                // A null key yields null == false, which is false, so the whole check fails.
                return map.keys.all { it?.isFinishing == false}
            }
        }
    }

    open class ProcessUiOwner : BaseLifecycleOwner(true)

    object NewMapFactory : () -> HashMap<String, String?> {
        override fun invoke(): HashMap<String, String?> {
            return hashMapOf()
        }
    }

    class LifecycleCallbacks : OwnerCallback {
        override fun onActive() {
            // Foreground notices are posted only while isInBackground is false, and background
            // notices only while it is true; both run on the shared lifecycle executor, not on the
            // caller's thread.
            if (isInBackground) {
                return
            }
            (LifecycleExecutors.executor.value as Executor).execute(ForegroundNotice)
        }

        override fun onInactive() {
            if (isInBackground) {
                (LifecycleExecutors.executor.value as Executor).execute(BackgroundNotice)
            }
        }

        override fun isEnabled() = true
    }


    fun isProcessMatch(activityName: ComponentName?, processName: String?): Boolean {
        if (activityName == null) {
            return false
        }

        // 包名不匹配，一定不为本进程
        if (activityName.packageName != packageName) {
            return false
        }

        // 未配置 activity 信息时直接视为匹配
        val infos = activityInfos ?: return true

        // 进程映射
        val componentPath = activityName.className
        var proc: String? = processMap[componentPath]
        // On a cache miss, a class absent from activityInfos maps to packageName, the default
        // process; a declared class maps to its own processName. For example, a class declared
        // with process "pkg:remote" matches only that name.
        if (proc == null) {
            val config = infos.firstOrNull { it.name == activityName.className }
            proc = if (config == null) packageName else config.processName
            processMap[componentPath] = proc
        }

        return processName == proc
    }

    fun registerCallback(cb: PackageSwitchListener?) {
        callback = cb
        // A new non-null listener immediately receives any non-empty pendingMessage with an empty
        // tag while asyncOwner is active; passing null only clears the listener.
        if (cb != null && asyncOwner.isActive() && !TextUtils.isEmpty(pendingMessage)) {
            cb.onSwitch(pendingMessage, "")
        }
    }

    fun matchesRecentTask(info: ActivityManager.RecentTaskInfo, processName: String?): Boolean {
        val componentName = info.baseIntent.component
        // All four lookups run before the result is combined, so each one fills processMap even
        // when an earlier one already matched.
        val baseIntentMatch = isProcessMatch(componentName, processName)
        val origActivityMatch = isProcessMatch(info.origActivity, processName)
        val baseActivityMatch = isProcessMatch(info.baseActivity, processName)
        val topActivityMatch = isProcessMatch(info.topActivity, processName)
        return baseIntentMatch
                || origActivityMatch
                || baseActivityMatch
                || topActivityMatch
    }

    val trackedActivities = HashSet<LifecycleListener>()

    fun scheduleBackgroundCheck() {
        // Leaves asyncOwner unchanged while any async activity remains or isForeground is false.
        if (!asyncActivities.isEmpty() || !isForeground) {
            return
        }

        isActive = true
        asyncOwner.deactivate()
    }
    fun interface PackageSwitchListener {
        fun onSwitch(message: String, tag: String)
    }


    /** Tells every registered monitor of [observers] the process state [started]. */
    fun notifyObservers(started: Boolean) {
        // The copy is taken under the lock and the calls are made outside it, so an observer can
        // add or remove itself during notification.
        val snapshot = synchronized(observers) { observers.toList() }
        for (observer in snapshot) {
            (observer as? app.gaze.GazeController)?.onStateChanged(started)
        }
    }

    /** Run on the lifecycle executor when the process becomes active. */
    object ForegroundNotice : Runnable {
        override fun run() {
            notifyObservers(true)
        }
    }

    /** Run on the lifecycle executor when the process becomes inactive. */
    object BackgroundNotice : Runnable {
        override fun run() {
            notifyObservers(false)
        }
    }

    object DelayedBackgroundTask : Runnable {
        override fun run() {
            if (uiActivities.isEmpty()) {
                isForeground = true
                uiOwner.deactivate()
            }
            scheduleBackgroundCheck()
        }
    }
}
