package app.trackers

/** The client-keyed attribution tracker as the registry looks it up (an AppJoint service). */
interface ClientService : AttributionEntry
