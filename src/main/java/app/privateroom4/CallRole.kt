package app.privateroom4

/** The user's side of a private-room call (stored by name in PrivateRoomCallInfo's parcel). */
enum class CallRole {
    PRIVATE_ROOM_CALL_ROLE_NONE,
    PRIVATE_ROOM_CALL_ROLE_CALLER,
    PRIVATE_ROOM_CALL_ROLE_CALLEE
}
