package app.call.model

/** Bus event without data: the private-photo settings changed. */
class PrivateUpdateEvent
