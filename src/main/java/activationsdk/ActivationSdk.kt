package activationsdk

import activation.ActivationConfig
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import base.ContextProvider
import sdklog.SdkLog

/**
 * Stand-in for the in-house activation (install attribution / device sign-in) SDK: its server can't be had here, so
 * each activation attempt reports a failure to the configured callback.
 */
class ActivationSdk private constructor() {
    var config: ActivationConfig? = null
    val implLazy: Lazy<Impl> = lazy { Impl() }

    class Impl {
        var config: ActivationConfig? = null
        val contextLazy: Lazy<Context?> = lazy { ContextProvider.context() }
        var initialized: Boolean = false

        /** Tries again when a network comes up. */
        val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (initialized) activate()
            }
        }

        fun initConfig() {
            initialized = true
            activate()
        }

        private fun activate() {
            val current = config ?: return
            if (!current.reportEnabled) return
            SdkLog.get().d("InternalActivationImpl2", "activate: no activation server")
            current.callback?.onFailed(-1)
        }
    }

    companion object {
        private val sdk by lazy { ActivationSdk() }

        @JvmStatic
        fun getInstance(): ActivationSdk = sdk
    }
}
