package app.live.notice

/** A member entered the room: who ([user], [userId]), with what amount and which game. */
class EntryNotice(val type: Int) {
    var user: EntryUser? = null
    var userId: String = ""
    var amount: Int = 0
    var extra: EntryGame? = null
}
