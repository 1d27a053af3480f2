package app.event

/** The live room's bus event (a code and an optional value) under the name its app.event callers import. */
typealias RoomEvent = app.live.model.WrappedResult
