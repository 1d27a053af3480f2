/*
 * Pairs a Long id with an optional RoomSnapshot. toString nests the snapshot's full string, or
 * null when it is absent, inside its own parentheses.
 */
package app.model.state

import strings.StringDecoder

data class RoomUpdate(
    val id: Long = 0L,
    val room: RoomSnapshot? = null
) {
    // Labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Pqvkh{TqqoOguucig*ejcvtqqoKf?"))
        builder.append(id).append(StringDecoder.decode(". oguucig?"))
        return builder.append(room).append(')').toString()
    }
}
