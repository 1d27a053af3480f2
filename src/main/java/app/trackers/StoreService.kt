package app.trackers

/** The store attribution tracker as the registry looks it up (an AppJoint service). */
interface StoreService : AttributionEntry
