package app.live.notice

/** Result of a PK for one anchor: id, name, level and score. */
class ResultNotice(val type: Int) {
    var userId: String = ""
    var userName: String = ""
    var level: Int = 0
    var score: Int = 0
}
