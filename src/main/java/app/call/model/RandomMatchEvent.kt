package app.call.model

/** Bus event without data: a random match was asked for. */
class RandomMatchEvent
