package app.live.model

/** Tabs of the live room's user lists; [key] and [value] name the tab in fragment arguments. */
enum class ListType {
    FANS,
    RECENT_CHAT,
    FOLLOWER;

    val key: String get() = name

    val value: String get() = name
}
