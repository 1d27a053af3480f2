package app.events2

/**
 * The config reply ConfigService.fetchConfig gives: the gift config and the room theme config,
 * each absent when the reply has none (RoomConfigLoader then keeps what it stored before).
 */
class ConfigResponse2(
    val giftConfig: GiftConfig? = null,
    val themeConfig: ThemeConfig? = null
)
