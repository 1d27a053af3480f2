package app.events

/** Bus event without data: the free call offer changed, so the chat reloads the user's info. */
class FreeCallUpdateEvent
