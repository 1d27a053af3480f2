package app.live.model

/** An emoji shown on a mic seat: its id, name and picture urls, and who sent it in which room. */
data class EmojiInfo(
    val uid: String?,
    val liveId: String?,
    val name: String?,
    val staticUrl: String?,
    val emojiId: Int,
    val gifUrl: String?
)
