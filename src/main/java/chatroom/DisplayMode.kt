package chatroom

/** How a chat page is shown. */
enum class DisplayMode {
    FullScreen
}
