package app.state

/**
 * Shared room counter: BeautyFragment destroys the beauty textures of a call or private room
 * only while it is positive. A plain holder; it holds what its owners set.
 */
object RoomCounters {
    @JvmStatic
    var count: Int = 0
}
