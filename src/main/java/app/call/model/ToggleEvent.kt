package app.call.model

/** Bus event: a switch was turned on ([enabled] true) or off. */
data class ToggleEvent(val enabled: Boolean)
