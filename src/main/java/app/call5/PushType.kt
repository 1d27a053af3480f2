package app.call5

/** Kind of a push notification; [value] is the name reported when the user taps it. */
enum class PushType {
    RECOMMEND_CHATROOM,
    COMMON_PUSH,
    LIVE,
    ONLINE,
    MOMENT_NOTICE,
    RUSH,
    REWARD,
    SHARE_LIVE_ROOM,
    RECOMMEND_ANCHOR,
    VIP_CARD,
    RECOMMEND_GAME,
    RECOMMEND_LIVE,
    SIGN_IN,
    SUPER_WIN,
    IM;

    val value: String get() = name
}
