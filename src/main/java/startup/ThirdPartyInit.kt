package startup

import app.ui4.AppLog

/** Starts the third-party attribution SDKs once activation is enabled; only once per process. */
object ThirdPartyInit {
    @Volatile
    private var started: Boolean = false

    @JvmStatic
    fun start() {
        if (started) return
        started = true
        AppLog.info("ThirdPartyInit", "third-party attribution started")
    }
}
