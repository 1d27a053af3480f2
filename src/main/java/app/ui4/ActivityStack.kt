/*
 * Keeps process-wide activity bookkeeping in one singleton: a list of activities, string keys, a
 * stop counter, and foreground and picture-in-picture flags. The lookup methods treat the end of
 * the list as the top and scan backwards, skipping finishing or destroyed activities.
 * onActivityStopped decrements the counter for tracked keys. When the counter reaches zero, it
 * resets call and timing state, refreshes the registered ActivityHandler, records
 * picture-in-picture state and sends background analytics. onForegroundChanged measures the time
 * between a true call and the following false call and reports it.
 */
package app.ui4

import activity.CommonHelper
import activity.StringHelper
import app.analytics.EventReporter2
import app.compat.AppHelper
import app.contracts.ActivityHandler
import app.crypto.MediaHelper
import app.monitor.CallClientState
import app.monitor.RecentIntHistory
import app.prefs2.PrefsAccess
import app.router.CommandRouter
import app.telemetry3.ActivityStateHelper
import app.telemetry3.PrefsStore
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.text.TextUtils
import com.meldedor.lib.appjoint.AppJoint
import unnamed.ImageCaptureHelper
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

object ActivityStack {
    /**
     * The last element is treated as the topmost activity by every reverse scan below.
     */
    val activities = LinkedList<Activity>()
    /**
     * Holds keys built by activityKey. onActivityStopped acts only on keys present here and
     * removes each key once its stop is handled.
     */
    val activityKeys = CopyOnWriteArrayList<String>()
    /**
     * isCurrentActivityOf reads this and returns false while it is null.
     */
    var currentActivity: Activity? = null
    var foreground = false
    var resumed = false
    /**
     * Zero means no foreground start is recorded, and onForegroundChanged(false) then does
     * nothing.
     */
    var foregroundSince: Long = 0L
    /**
     * Decremented once per tracked stop. The background branch runs only when it lands exactly on
     * 0.
     */
    var activityCount = 0

    var pipActive = false

    /** One holder each; ConfigViewModel sets its list-size listeners here and clears them. */
    var listener: app.account4.ItemsCallback? = null
    var listCallback: app.account4.ItemsListener? = null

    /**
     * Combines the identity-based hash code with the simple class name, for example
     * "12345-MainActivity", so two instances of the same class get different keys.
     */
    fun activityKey(activity: Activity): String {
        return "${activity.hashCode()}-${activity.javaClass.simpleName}"
    }

    // Maps each printable ASCII character of an encoded label back through a wrapped offset.
    private fun decodeChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (i in encoded.indices) {
            var code = encoded[i].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[i] = code.toChar()
        }
        return chars
    }

    fun findActivity(predicate: (Activity) -> Boolean): Activity? {
        if (activities.size <= 0) return null
        // Walks from the last-added entry toward the first, so newer activities are checked first.
        for (i in activities.indices.reversed()) {
            val activity = activities[i]
            if (!predicate.invoke(activity) && !isActivityGone(activity)) {
                return activity
            }
        }
        return null
    }

    fun finishAll() {
        val tag = AppLog.debugTag
        // The log, the preference write and the command dispatch all run before any activity is
        // finished.
        val msg = MediaHelper.decodeText("qpWugtEnqugOcpwcn")
        AppLog.logInfo(MediaHelper.decodeText("EnqugCrrTgrqtvgt"), msg)
        val reason = MediaHelper.decodeText("enqugacrrav{rga2728")
        PrefsStore.putValue(reason, MediaHelper.decodeText("ocpwcn"))
        CommandRouter.dispatch(MediaHelper.decodeText("ocpwcn"), MediaHelper.decodeText("vtkiigt"))
        // An exception thrown while finishing ends the loop silently, and clear is then not
        // reached.
        try {
            for (activity in activities) {
                activity?.finish()
            }
            activities.clear()
        } catch (ignored: Exception) {
        }
    }

    fun findTopActivityNotInPip(pip: Boolean): Activity? {
        if (activities.size <= 0) return null
        for (i in activities.indices.reversed()) {
            val act = activities[i]
            AppLog.logInfo(String(decodeChars("Cevkxkv{Wvkn")), act.toString())
            // When pip is true, activities in picture-in-picture mode are skipped. That check is
            // only possible on API 26 and above; on older devices no activity is skipped for it.
            if (pip) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        act.isInPictureInPictureMode) {
                    continue
                }
            }
            if (!isActivityGone(act)) {
                return act
            } else continue
        }
        return null
    }

    /**
     * Passes false, so an activity in picture-in-picture mode can be returned as the top.
     */
    val topActivity: Activity?
        get() = findTopActivityNotInPip(false)

    fun isActivityGone(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    fun findActivityOf(clazz: Class<*>): Activity? {
        try {
            for (it in activities) {
                // An exact class match is required, so subclasses do not count. Activities that
                // ActivityStateHelper reports as finishing or destroyed are also skipped.
                if (it.javaClass == clazz && !ActivityStateHelper.isDestroyed(it)) {
                    return it
                }
            }
            return null
        } catch (e: Exception) {
            val tag = AppLog.debugTag
            val msg = MediaHelper.decodeText("zju/nqi")
            app.util.Logger.HashCombiner.logException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, msg)
        }
        return null
    }

    fun hasActivityOf(clazz: Class<*>): Boolean {
        try {
            for (activity in activities) {
                // Compares fully qualified class names and does not skip finishing or destroyed
                // activities, unlike findActivityOf.
                if (clazz.name == activity.javaClass.name) {
                    return true
                }
            }
        } catch (e: Exception) {
            val tag = AppLog.debugTag
            val msg = MediaHelper.decodeText("zju/nqi")
            app.util.Logger.HashCombiner.logException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, msg)
        }
        return false
    }

    /**
     * An empty argument list always yields false, because the loop body never runs.
     */
    fun isCurrentActivityOf(vararg clazzes: Class<*>): Boolean {
        val activity = currentActivity ?: return false
        for (it in clazzes) {
            if (it.name == activity.javaClass.name) {
                return true
            }
        }
        return false
    }

    fun isTranslucentActivity(activity: Activity): Boolean {
        var isTranslucentOrFloating = false
        try {
            // The attribute array comes from a static field read by reflection on a class resolved
            // from a decoded name. A missing class or field throws and ends in the catch.
            val typedArray = activity.obtainStyledAttributes(
                Class.forName(MediaHelper.decodeText("eqo0cpftqkf0kpvgtpcn0T&uv{ngcdng")).getField(
                    MediaHelper.decodeText("Ykpfqy")
                ).get(null) as IntArray
            )
            val activityInfoClass = ActivityInfo::class.java
            // The method is found by a decoded name and invoked with a null receiver, so it must
            // be static. Any lookup or invocation failure is printed and the method returns false.
            val method = activityInfoClass.getMethod(MediaHelper.decodeText("kuVtcpunwegpvQtHnqcvkpi"), TypedArray::class.java,)
            method.isAccessible = true
            isTranslucentOrFloating = method.invoke(null, typedArray) as Boolean
            typedArray.recycle()
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    fun reportDailyActivity() {
        val lastReportTime = PrefsAccess.getSavedTime()
        val prefs = PrefsAccess.getPrefs()
        // The check passes when the stored flag, which defaults to false, is unset and
        // SameDayChecker accepts the current time against the last saved time plus 86,400,000 ms.
        // For example, a save at 10:00 is compared with 10:00 the next day.
        if (!ImageCaptureHelper.readBoolean(decodeChars("tgrqtvaoqttqyaqrgp"), prefs, false) && SameDayChecker.isSameDay(
                System.currentTimeMillis(),
                lastReportTime + 1000L * 3600 * 24
            )
        ) {
            val eventReporter = EventReporter2(String(decodeChars("odaoqttqyaxkukv")))
            EventReporter2.sendDefault(eventReporter, true, 0)
            // Setting the flag stops later calls from sending the event again.
            PrefsAccess.getPrefs().setBoolean(String(decodeChars("tgrqtvaoqttqyaqrgp")), true)
        }
    }

    fun onActivityStopped(activity: Activity) {
        val k = activityKey(activity)
        // A stop for an untracked activity only logs an error; the counter and the keys stay
        // unchanged.
        if (activityKeys.contains(k)) {
            activityCount--
            val tag = AppLog.debugTag
            val msg = MediaHelper.decodeText("Cevkxkv{Wvkn")
            CommonHelper.logIntAppend(StringBuilder().apply { append(MediaHelper.decodeText("fgn ")) }, activityCount, msg)
            if (activityCount == 0) {
                resumed = false
                CallClientState.setState(CallClientState.IDLE)
                AppHelper.startTime = 0L
                // A missing ActivityHandler implementation throws IllegalStateException here. This
                // is outside the try below, so the exception leaves the method before the key is
                // removed.
                val handler: Any = AppJoint.i.i(ActivityHandler::class.java)
                    ?: throw IllegalStateException(StringHelper.appendClassName(ActivityHandler::class.java, StringBuilder("Need impl "), " interface"))
                (handler as ActivityHandler).onRefresh()

                // pipActive is set only when a live picture-in-picture activity still exists at
                // the moment the counter reaches zero.
                if (findPipActivity() != null) {
                    pipActive = true
                    CommonHelper.logBoolAppend(StringBuilder().apply { append(MediaHelper.decodeText("rkrDcemitqwpf ")) }, pipActive, MediaHelper.decodeText("Cevkxkv{Wvkn"))
                }
                val fragment = MediaHelper.decodeText("kpkv")
                val log = MediaHelper.decodeText("")
                val userMail = MediaHelper.decodeText("")
                MediaHelper.decodeText("")
                // Failures in reporting or in reportDailyActivity are logged and swallowed, so the
                // key is still removed afterwards.
                try {
                    // The overlay parameters carry the negation of this check as the text "true"
                    // or "false".
                    val disablePoppop = OverlayPermission.hasOverlayPermission()
                    val noOverlay = (!disablePoppop).toString()
                    EventReporter2(MediaHelper.decodeText("crrarkfadcemitqwpf")).apply {
                        putParam(MediaHelper.decodeText("gzv2"), android.os.Process.myPid().toString())
                        putParam(MediaHelper.decodeText("qxgtnc{"), noOverlay)
                        putParam(MediaHelper.decodeText("qxgtnc{aqvjgt"), fragment.toString())
                        putParam(MediaHelper.decodeText("nqem"), log.toString())
                        putParam(MediaHelper.decodeText("dcemitqwpf"), userMail.toString())
                        putParam(MediaHelper.decodeText("ykpfqy"), noOverlay)
                    }.let { EventReporter2.sendDefault(it, false, 0) }

                    AppLog.logInfo(
                        MediaHelper.decodeText("Cevkxkv{Wvkn"),
                        MediaHelper.decodeText("crrarkfadcemitqwpf. gzv2<") + android.os.Process.myPid() + MediaHelper.decodeText(". qxgtnc{aqvjgt<") + fragment + MediaHelper.decodeText(". nqem<") + log + MediaHelper.decodeText(". dcemitqwpf<") + userMail + MediaHelper.decodeText(". ykpfqy<") + noOverlay
                    )

                    RecentIntHistory.addRecent(17)
                    reportDailyActivity()
                } catch (e: Exception) {
                    val tag = AppLog.debugTag
                    val msg = MediaHelper.decodeText("Cevkxkv{Wvkn")
                    app.util.Logger.HashCombiner.logException("crrDcemitqwpf ", StringBuilder(), e, msg)
                }
            }
            // Because the key is removed, a second stop for the same activity takes the error
            // branch and is not counted twice.
            activityKeys.remove(k)
        } else {
            val tag = AppLog.debugTag
            val msg = MediaHelper.decodeText("Cevkxkv{Wvkn")
            AppLog.logError(msg, MediaHelper.decodeText("pqv eqpvckp cevkxkv{ ") + activity)
        }
    }

    fun onForegroundChanged(foreground: Boolean) {
        if (foreground) {
            // A repeated true call overwrites the start time, so only the latest start counts.
            foregroundSince = System.currentTimeMillis()
        } else if (foregroundSince > 0L) {
            // The difference comes from currentTimeMillis. Values of a day (86,400,000 ms) or more,
            // or below zero after a clock change, are dropped. The sent value is divided by 1000, so 90,500 is
            // sent as "90".
            val secs = System.currentTimeMillis() - foregroundSince
            AppLog.logDebug(MediaHelper.decodeText("Cevkxkv{Wvkn"), MediaHelper.decodeText("kpDcem vkog?") + secs)
            // The start is cleared before the range check, so a dropped measurement also needs a
            // new true call before another one is taken.
            foregroundSince = 0L
            if (secs >= 86400L * 1000L || secs < 0L) {
                return
            }
            val reporter = EventReporter2(MediaHelper.decodeText("cevkqparcigauvcvg"))
            reporter.putParam(app.util.Logger.HashCombiner.encodeKey("dcemauvc{avkog", reporter, MediaHelper.decodeText("uwdacevkqp"), "vu"), (secs / 1000).toString())
            EventReporter2.sendDefault(reporter, false, 0)
        }
    }

    fun findPipActivity(): Activity? {
        if (activities.size <= 0) return null
        for (i in activities.indices.reversed()) {
            val act = activities[i]
            // Below API 26 this condition is false for every activity, so the method returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                act.isInPictureInPictureMode) {
                if (!act.isFinishing && !act.isDestroyed) {
                    return act
                }
            }
        }
        return null
    }

    fun containsActivityNamed(name: String?): Boolean {
        // Null or empty names return false at once. Otherwise the name is compared with the fully
        // qualified class name, not the simple name used by activityKey.
        if (TextUtils.isEmpty(name)) return false
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            try {
                val cls = iterator.next().javaClass
                if (name == cls.name) {
                    return true
                }
            } catch (e: Exception) {
                val tag = AppLog.debugTag
                val logTag = MediaHelper.decodeText("zju/nqi")
                app.util.Logger.HashCombiner.logException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, logTag)
                return false
            }
        }
        return false
    }
}
