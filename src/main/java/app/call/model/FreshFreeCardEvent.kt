package app.call.model

/** Bus event without data: the free call cards should be loaded again. */
class FreshFreeCardEvent
