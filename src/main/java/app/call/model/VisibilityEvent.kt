package app.call.model

/** Bus event without data: content was added or listed again. */
class VisibilityEvent
