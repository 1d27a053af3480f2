package app.trackers

/** The callback attribution tracker as the registry looks it up (an AppJoint service). */
interface CallbackService : AttributionEntry
