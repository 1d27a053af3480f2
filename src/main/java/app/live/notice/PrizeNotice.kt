package app.live.notice

/** A member won a prize: its image and title, the amount and the winner's id. */
class PrizeNotice(val type: Int) {
    var image: String? = null
    var title: String? = null
    var amount: Float = 0f
    var userId: String? = null
}
