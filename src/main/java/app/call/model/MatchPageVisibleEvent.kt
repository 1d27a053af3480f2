package app.call.model

/** Bus event without data: the match page became visible. */
class MatchPageVisibleEvent
