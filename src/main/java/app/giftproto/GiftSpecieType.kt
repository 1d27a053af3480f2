package app.giftproto

/**
 * The currency of a gift as the config reply gives it. RoomConfigLoader maps each value onto
 * app.gift4.GiftSpecie (0 and 1 to gold beans, 2 to silver beans); the constants follow
 * GiftSpecie's and each value is the ordinal.
 */
enum class GiftSpecieType {
    GIFT_SPECIE_TYPE_NONE,
    GIFT_SPECIE_TYPE_GOLD_BEANS,
    GIFT_SPECIE_TYPE_SILVER_BEANS;

    val value: Int get() = ordinal
}
