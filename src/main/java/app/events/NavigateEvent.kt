package app.events

/** Bus event asking to open the page named [target]. */
data class NavigateEvent(val target: String)
