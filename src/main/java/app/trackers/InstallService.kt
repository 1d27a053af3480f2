package app.trackers

/** The install attribution tracker as the registry looks it up (an AppJoint service). */
interface InstallService : AttributionEntry
