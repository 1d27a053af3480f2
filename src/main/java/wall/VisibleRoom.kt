package wall

/**
 * A party room row fully visible on the party wall; picture-load events are matched on
 * [uid] and [cover], and equal rooms share one pending report job.
 */
data class VisibleRoom(
    val uid: String,
    val cover: String,
    val themeId: String?,
    val roomType: Int,
)
