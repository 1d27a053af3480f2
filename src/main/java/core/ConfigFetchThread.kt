package core

import android.app.Activity
import app.lifecycle4.SessionTimeTracker

/**
 * Fetches the pay SDK's config off the main thread for the first resumed [activity]
 * (SessionTimeTracker starts it when no config is held yet) and tells [listener]. The config
 * request is shown nowhere, so the thread ends without fetching.
 */
class ConfigFetchThread(private val activity: Activity) : Thread() {

    /** The tracker that started the fetch. */
    var listener: SessionTimeTracker? = null

    override fun run() {
    }
}
