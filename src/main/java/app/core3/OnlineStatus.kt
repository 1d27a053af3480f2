package app.core3

/** Online state of a chat partner. */
enum class OnlineStatus {
    Offline,
    Online,
    Busy,
    Live,
    Party
}
