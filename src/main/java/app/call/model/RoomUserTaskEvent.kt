package app.call.model

/** Bus event without data: a room task asks the user to leave the live room. */
class RoomUserTaskEvent
