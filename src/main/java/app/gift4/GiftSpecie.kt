package app.gift4

/**
 * The currency a gift is paid with. RoomConfigLoader maps the config's specie value onto these and
 * falls back to the first constant for an unknown value.
 */
enum class GiftSpecie {
    GIFT_SPECIE_TYPE_NONE,
    GIFT_SPECIE_TYPE_GOLD_BEANS,
    GIFT_SPECIE_TYPE_SILVER_BEANS;

    companion object
}
