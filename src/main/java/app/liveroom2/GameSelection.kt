package app.liveroom2

/** The game list's selection: the game picked last and the room the list belongs to. */
class GameSelection {
    val currentGame = Selected()

    /** The room the games open in; "" until the dialog is given one. */
    var roomId: String = ""

    fun currentRoomId(): String = roomId

    /** A held value; update replaces it. */
    class Selected {
        var value: String? = null
            private set

        fun update(newValue: String?) {
            value = newValue
        }
    }
}
