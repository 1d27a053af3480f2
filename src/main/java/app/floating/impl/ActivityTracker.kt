/*
 * Moves one floating container view into the decor frame of each resumed activity that the config
 * admits, and detaches it when the activity owning its current frame is destroyed. Every callback
 * returns early while enableFloatingWindow is off. Admission comes from isExcluded, which caches
 * appConfig.shouldInsert per activity class, and a true result means the view is placed. On resume
 * the container is left alone if it is already in that frame. Otherwise it is moved there, or, if
 * it does not exist yet, the frame is recorded and overlay.show() is called.
 */
package app.floating.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crypto.StringTable
import app.display.ViewUtils.attachView
import app.display.ViewUtils.getDecorFrameLayout
import app.floating.config.AppFloatingConfig
import java.lang.ref.WeakReference
import unnamed.ImageCaptureHelper

/**
 * [ActivityTracker]是一个[Application.ActivityLifecycleCallbacks]，
 * 用于跟踪被观察的Activity页面，动态管理悬浮窗的添加、移除
 */
class ActivityTracker(
    private val appConfig: AppFloatingConfig,
    private val overlay: AppFloatingControl
) : Application.ActivityLifecycleCallbacks {

    /**
     * NONE mode adds no locking, and the answer for a class is fixed after its first lookup, even
     * if the config changes later.
     */
    private val activityWhitelist: MutableMap<Class<*>, Boolean> by lazy(LazyThreadSafetyMode.NONE) {
        mutableMapOf()
    }

    fun isExcluded(activity: Activity): Boolean = activityWhitelist.getOrPut(activity.javaClass) {
        appConfig.shouldInsert(activity.javaClass)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!appConfig.enableFloatingWindow) return
        syncState()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (!appConfig.enableFloatingWindow) return
        syncState()
        val container = overlay.getView()
        val inDecorContainer = container?.parent == activity.getDecorFrameLayout()
        appConfig.logger().log(StringTable.decode("hzCrr/@fgvcejA kuEqpvckpCevkxkv{/") + isExcluded(activity) + StringTable.decode("//gpcdngHz/") + appConfig.enableFloatingWindow + StringTable.decode("///kuRctgpv/") + inDecorContainer)
        if (inDecorContainer) {
            // The cast throws if the controller is not a ContainerController.
            val controller = overlay.getController() as ContainerController
            val containerView = controller.containerView
            if (containerView != null) {
                val group = controller.parent
                // Removal needs the view to be attached and its parent to equal this decor, so a
                // view already moved to a newer activity stays put.
                if (group != null && containerView.isAttachedToWindow) {
                    val layout = activity.getDecorFrameLayout()
                    if (layout != null && layout == group) {
                        group.removeView(controller.containerView)
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (!appConfig.enableFloatingWindow) return
        syncState()
    }

    override fun onActivityResumed(activity: Activity) {
        if (!appConfig.enableFloatingWindow) return
        val activityName = activity.javaClass.name
        // Builds a one-character delimiter with the same shift-and-wrap step, then splits the
        // class name on it and keeps the last piece for logging. If the name lacks that character,
        // the whole name is kept.
        val delimiter = CharArray(1)
        var code = "0"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        delimiter[0] = code.toChar()
        val activityVar = activityName.split(String(delimiter)).last()
        appConfig.logger().log(StringTable.decode("hzCrr/@kpugtv. kpugtv ]") + activityVar + StringTable.decode("_ Uvctv //////////@"))

        val excludeActivity = isExcluded(activity)
        if (excludeActivity) {
            syncState()
            val container = overlay.getView()
            val inDecorContainer = container?.parent == activity.getDecorFrameLayout()
            // Already in this activity's frame, so nothing changes.
            if (inDecorContainer) {
                appConfig.logger().log(StringTable.decode("hzCrr/@kpugtv. kpugtv ]") + activityVar + StringTable.decode("_ Hckn .Vjg ewttgpv Cevkxkv{ jcu dggp kpugtvgf0"))
                return
            } else {
                val controller = overlay.getController() as ContainerController
                //获取新的activity根布局
                val group = activity.getDecorFrameLayout()

                var needShow = false

                if (group != null) {
                    val containerView = controller.containerView
                    if (containerView == null) {
                        // The weak reference does not keep the frame alive after its activity
                        // goes; needShow is set only on this path.
                        controller.parentRef = WeakReference(group)
                        needShow = true
                    } else if (group != controller.parent) {
                        // The view is detached from its old parent before attaching, since an
                        // Android view cannot have two parents.
                        controller.parent?.removeView(containerView)
                        group.attachView(containerView, null)
                        controller.parentRef = WeakReference(group)
                    }
                }
                if (needShow) {
                    overlay.show()
                }
            }
            return
        }
        // Reached only when the activity is not admitted; the view is not touched.
        appConfig.logger().log(StringTable.decode("hzCrr/@kpugtv. kpugtv ]") + activityVar + StringTable.decode("_ Hckn .Vjku cevkxkv{ ku pqv kp vjg nkuv qh cnnqygf kpugtvu0"))
    }

    override fun onActivityPaused(activity: Activity) {
        if (!appConfig.enableFloatingWindow) return
        syncState()
    }

    override fun onActivityStopped(activity: Activity) {
        if (!appConfig.enableFloatingWindow) return
        syncState()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (!appConfig.enableFloatingWindow) return
        syncState()
    }

    fun syncState() {
    }
}
