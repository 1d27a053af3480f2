package app.call.model

/** Posted on the event bus when a call has ended. */
class CallEndEvent
