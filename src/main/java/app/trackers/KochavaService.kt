package app.trackers

/** The Kochava attribution tracker as the registry looks it up (implemented by KochavaAttribution). */
interface KochavaService : AttributionEntry
