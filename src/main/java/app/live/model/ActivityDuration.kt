package app.live.model

/** Schedule of a room's gift box activity as sent by the server; no fields are read here. */
class ActivityDuration
