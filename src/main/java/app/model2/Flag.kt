package app.model2

/** Bus event: a private call started ([enabled] true) or ended. */
class Flag(@JvmField val enabled: Boolean)
