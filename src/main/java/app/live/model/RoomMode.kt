package app.live.model

/** How a live room is running: one anchor alone, or two anchors in a PK; type is the server's live model. */
enum class RoomMode(val type: Int) {
    SOLO_LIVE(1),
    PK_LIVE(2)
}
