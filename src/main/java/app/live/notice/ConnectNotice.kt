package app.live.notice

/** Two anchors got connected (PK): the inviting anchor and the invited one. */
class ConnectNotice(val type: Int) {
    var fromId: String = ""
    var fromName: String = ""
    var toId: String = ""
    var toName: String = ""
}
