package app.live.model2

/** Bus event without data: the anchor's tasks changed. */
class AnchorTaskUpdateEvent
