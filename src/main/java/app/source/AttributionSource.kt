package app.source

/** Where an install came from, as one attribution tracker reports it (KochavaAttribution). */
interface AttributionSource {
    /** The tracker's raw attribution answer. */
    fun getReferrer(): String?

    /** The attributed network channel. */
    fun getChannel(): String?

    /** The campaign inside [getChannel]. */
    fun getSubChannel(): String?
}
