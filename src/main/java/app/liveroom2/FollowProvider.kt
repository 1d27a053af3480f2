package app.liveroom2

/** The follow guide of one room that AnchorInfoPanel posts on the bus, with whether the follow tap came from the anchor card. */
class FollowGuideInfo(val roomId: String) {
    var isClickFollowRole: Boolean = false
}

/**
 * Looks up the follow guide of a room for AnchorInfoPanel. No follow-guide request exists in the
 * app's APIs, so there is no guide to hand back.
 */
object FollowProvider {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun getFollowGuideInfo(roomId: String): FollowGuideInfo? = null
}
