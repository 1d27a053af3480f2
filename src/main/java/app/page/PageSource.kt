package app.page

/** Where a chat page was opened from; passed as the chat page's source extra (by name, or by ordinal). */
enum class PageSource {
    MatchWall,
    FollowList,
    CallHis,
    VideoTab,
    NearByList,
    LIKE_ME,
    I_LIKE,
    FRIEND,
    ChatMessage,
    ChatList,
    PopularWall
}
