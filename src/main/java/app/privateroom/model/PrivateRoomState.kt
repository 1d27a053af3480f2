package app.privateroom.model

/** The peer's private room state as the chat's input panel shows it. */
class PrivateRoomState(private val roomStatus: Int) {
    fun status(): Int = roomStatus
}
