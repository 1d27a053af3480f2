package app.trackers

/** The deep link attribution tracker as the registry looks it up (an AppJoint service). */
interface DeepLinkService : AttributionEntry
