package app.call.model

/** Bus event without data: the user's rank changed. */
class RankChangedEvent
