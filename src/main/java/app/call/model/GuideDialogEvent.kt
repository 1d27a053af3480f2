package app.call.model

/** Bus event: the free-card guide closed at page [index]. */
data class GuideDialogEvent(val index: Int)
