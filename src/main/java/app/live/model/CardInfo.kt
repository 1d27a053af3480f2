package app.live.model

/** Where a gift item of the gift panel comes from ([type]: "bag", "wealth" ...) and its placeholder icon. */
class CardInfo(val type: String?, val icon: Int)
