package module

import android.app.Application

/** A start-up module attached to the application; it starts itself on attach only when [autoStart] is on. */
class StartupModule {
    var autoStart: Boolean = true
    var started: Boolean = false
        private set
    private val delegate = Delegate(this)

    fun delegate(): Delegate = delegate

    fun start() {
        started = true
    }

    class Delegate(private val module: StartupModule) {
        var application: Application? = null
            private set

        fun attach(application: Application) {
            this.application = application
            if (module.autoStart) module.start()
        }
    }
}
