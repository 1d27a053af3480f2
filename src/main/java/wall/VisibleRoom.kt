package wall

/**
 * A party room row fully visible on the party wall; picture-load events are matched on
 * [uid] and [cover], and equal rooms share one pending report job.
 */
data class VisibleRoom(
    val uid: String,
    val cover: String,
    val themeId: String? = null,
    val roomType: Int = 0,
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is VisibleRoom && uid == other.uid && cover == other.cover

    override fun hashCode(): Int = 31 * uid.hashCode() + cover.hashCode()
}
