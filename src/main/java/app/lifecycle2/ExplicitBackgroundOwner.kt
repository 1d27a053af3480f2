package app.lifecycle2

import com.meldedor.lib.goldeneye.lifecycle.BaseLifecycleOwner
import com.meldedor.lib.goldeneye.lifecycle.CompositeLifecycleOwner
import com.meldedor.lib.goldeneye.lifecycle.CompositeRules
import com.meldedor.lib.goldeneye.lifecycle.OwnerCallback

/**
 * 全局前台获取类
 */
object ExplicitBackgroundOwner : BaseLifecycleOwner(true) {

    /**
     * onCheck activates this owner only when the UI owner is inactive and there is neither a
     * foreground service nor a running call. It returns true only when deactivating because of a
     * service or a call.
     */
    val explicitCallback: AppHandlers = object : AppHandlers(biP.dw.cw("ProcessExplicitBackgroundOwner"), CallScreen.checkDelayMillis, -1) {
        override fun onCheck(): Boolean {
            // The probes are lazy. An active UI owner skips the other two, and the call probe
            // runs only when there is no foreground service.
            val installedProbe = lazy(ActiveStateProbe)
            val isInBackgroundProbe = lazy(BackgroundStateProbe)
            val runningProbe = lazy(ForegroundStateProbe)
            if (installedProbe.value) {
                ExplicitBackgroundOwner.deactivate()
                return false
            }
            if (!isInBackgroundProbe.value && !runningProbe.value) {
                ExplicitBackgroundOwner.activate()
                return false
            }
            ExplicitBackgroundOwner.deactivate()
            return true
        }
    }

    init {
        // Tracks the UI owner, ServiceLifecycleOwner and CallClient together. While that composite is
        // active, checking stops and this owner stays inactive. When the composite goes inactive,
        // the periodic check restarts.
        object : CompositeLifecycleOwner(CompositeRules.DEFAULT, arrayOf(ProcessLifecycleHelper.uiOwner, ServiceLifecycleOwner, CallClient)), OwnerCallback {
            override fun isEnabled() = true
        }.addCallback(object : OwnerCallback {
            override fun onActive() {
                explicitCallback.cancel()
                deactivate()
            }

            override fun onInactive() {
                explicitCallback.start()
            }

            override fun isEnabled() = true
        })
    }

    /**
     * Has side effects: an active UI owner forces deactivation. Otherwise the check runs first,
     * so the returned state reflects the current probes.
     */
    override fun isActive(): Boolean {
        if (ProcessLifecycleHelper.uiOwner.isActive()) {
            deactivate()
            return false
        }

        explicitCallback.checkNow()
        return super.isActive()
    }

    object ActiveStateProbe : () -> Boolean {
        override fun invoke(): Boolean {
            return ProcessLifecycleHelper.uiOwner.isActive()
        }
    }

    object BackgroundStateProbe : () -> Boolean {
        override fun invoke(): Boolean {
            return ServiceLifecycleOwner.hasForegroundService()
        }
    }

    object ForegroundStateProbe : () -> Boolean {
        override fun invoke(): Boolean {
            return CallClient.isRunning()
        }
    }
}
