package app.call.model

/** Bus event without data: the user's content list changed. */
class ContentListChangedEvent
