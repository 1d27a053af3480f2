package room

/** An entry of the game list; key() is what the list dialog opens when the entry is clicked. */
interface RoomEntry {
    fun key(): String
}
