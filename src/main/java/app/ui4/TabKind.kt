package app.ui4

/** The kinds of tab the home screen can show. */
enum class TabKind {
    Invalid,
    ImageWallMain,
    LiveWall,
    PartyWall,
    GameWall,
    LiveAndGameWall,
    Message,
    Edit,
    Me
}
