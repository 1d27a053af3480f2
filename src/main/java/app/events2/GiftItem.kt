package app.events2

import app.giftproto.GiftSpecieType

/** One gift type of the config reply: its currency and its icon (RoomConfigLoader reads both). */
class GiftItem(
    val specieType: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE,
    val icon: String = ""
)
