package app.settings

import app.source.AttributionSource

/** Told once a tracker has a non-blank attribution (KochavaAttribution.setListener). */
interface AttributionListener {
    fun onAttributionReady(source: AttributionSource)
}
