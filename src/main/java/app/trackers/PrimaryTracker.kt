package app.trackers

import app.settings.AttributionListener
import app.source.AttributionSource

/**
 * The primary attribution tracker, one per process (AttributionServiceRegistry takes it from
 * [getInstance] when its setting enables it). No request of its own is described anywhere in the
 * tree, so it holds the listener it is given, starts nothing and has no source.
 */
class PrimaryTracker private constructor() : AttributionEntry {
    private var listener: AttributionListener? = null

    override fun getAttributionSource(): AttributionSource? = null

    override fun setListener(listener: AttributionListener) {
        this.listener = listener
    }

    override fun getRequestCode(): Int = 0

    override fun startRequest() {
    }

    companion object {
        private val instance = PrimaryTracker()

        @JvmStatic
        fun getInstance(): PrimaryTracker = instance
    }
}
