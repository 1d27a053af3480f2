package app.setup

import android.app.Activity

/** Per-screen setup run by LoginActivity.onInitViews; no setup step of its own is shown anywhere, so it does nothing. */
object ActivitySetup {
    @Suppress("UNUSED_PARAMETER")
    fun setup(activity: Activity) {
    }
}
