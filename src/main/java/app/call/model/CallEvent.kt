package app.call.model

/** Bus event of a punishment notice: [type] ("live" for the live room), its title and message. */
data class CallEvent(val type: String?, val title: String?, val message: String?)
