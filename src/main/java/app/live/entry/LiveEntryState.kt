package app.live.entry

/** How the live room was entered (1: from the live room list). */
object LiveEntryState {
    @JvmField
    var mode: Int = 0
}
