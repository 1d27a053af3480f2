package callevents

/** Bus event: a private call started ([calling] true) or ended (false). */
class PrivateCallingEvent(val calling: Boolean)
