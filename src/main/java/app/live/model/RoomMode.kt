package app.live.model

/** How a live room is running: one anchor alone, or two anchors in a PK. */
enum class RoomMode {
    SOLO_LIVE,
    PK_LIVE
}
