package app.call.model

/** Bus event without data: a post of the user's content list changed. */
class ContentPostChangedEvent
