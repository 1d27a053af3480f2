package app.live.model

/** An anchor's gift battle round: the wanted gift's icon, how many were collected and the target. */
class GiftBattleInfo {
    val giftIconUrl: String? = null
    val collect: Int? = null
    val target: Int? = null
}
