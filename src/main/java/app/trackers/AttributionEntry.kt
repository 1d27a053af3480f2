package app.trackers

import app.settings.AttributionListener
import app.source.AttributionSource

/**
 * One attribution tracker the registry can start: it requests its answer, reports it through the
 * listener and hands out the source it keeps (AttributionServiceRegistry.resolveAttributionSource).
 */
interface AttributionEntry {
    fun getAttributionSource(): AttributionSource?

    fun setListener(listener: AttributionListener)

    fun getRequestCode(): Int

    fun startRequest()
}
