package app.event

/** Bus event without data: a video call got connected. */
class CallConnectedEvent
