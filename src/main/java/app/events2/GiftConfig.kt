package app.events2

/** The gift part of the config reply: its gift types. */
class GiftConfig(val items: List<GiftItem> = emptyList())
