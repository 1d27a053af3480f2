package app.anim

/**
 * One avatar of the live room's consume-coins rank row (ConsumeRankPanel -> RoomConsumeCoinsRankRowView):
 * the user's [uid], avatar and frame, and the cash level label ([displayLevel], shown from
 * [userLevel] on; [isAnchor] for anchors).
 */
data class RankItem(
    val isAnchor: Boolean,
    val displayLevel: Int,
    val userLevel: Int,
    val uid: String,
    val avatarUrl: String?,
    val frameUrl: String?,
    val frameType: String?,
)
