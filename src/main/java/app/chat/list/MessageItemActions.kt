package app.chat.list

/**
 * The actions of a message row for [target] (the private chat hands MessageItemActions(fragment, 2)
 * to its message list, which keeps it for its rows).
 */
class MessageItemActions(val target: Any?, val kind: Int)
