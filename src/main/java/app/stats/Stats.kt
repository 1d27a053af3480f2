package app.stats

/** Request statistics slot of a [net.torranor.NetworkConfig]; nothing in the app reads or fills it. */
class Stats
