package app.chat5

/** Number of chat messages sent in this process. */
object SendCounter {
    @JvmField
    var count: Int = 0
}
