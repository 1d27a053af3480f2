package app.privateroom4

/**
 * The extra data of a fun game: the call it belongs to, the user [uid] whose side [score] counts
 * and the other side's [peerScore].
 */
data class FunGameSettings(
    val callId: String = "",
    val uid: Long = 0,
    val score: Int = 0,
    val peerScore: Int = 0,
)
