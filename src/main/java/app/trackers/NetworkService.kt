package app.trackers

/** The network-keyed attribution tracker as the registry looks it up (an AppJoint service). */
interface NetworkService : AttributionEntry
