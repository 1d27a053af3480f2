package source

/** Where a chat page was opened from (reported with the page). */
enum class ChatSource {
    ChatList,
    UserInfo,
    Notification
}
