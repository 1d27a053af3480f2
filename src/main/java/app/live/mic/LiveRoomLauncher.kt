package app.live.mic

/** When the live room was last asked to open (ms since the epoch); 0 before that. */
object LiveRoomLauncher {
    @JvmField
    var lastCallTime: Long = 0L
}
