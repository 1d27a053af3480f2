package app.event

/** One sent statistics event: its name, its parameters and when it was sent (epoch millis). */
class Event(val name: String, val params: Map<String, String>, val time: Long)
