package app.account.model

/** Bus event without data: the web pay page was closed. */
class WebPayPageClosedEvent
