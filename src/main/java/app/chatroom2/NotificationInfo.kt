package app.chatroom2

/**
 * A chat room notification: its message [type] (4 member in, 5 member out), the accounts and
 * nicknames it names, and the room's member count after it.
 */
class NotificationInfo {
    var type: Int = 0
    var targetNicks: List<String> = ArrayList()
    var targets: List<String> = ArrayList()
    var onlineCount: Int = 0
}
