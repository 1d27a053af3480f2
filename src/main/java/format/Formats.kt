package format

/**
 * Number texts of counts, coins and rewards. A count under 10,000 is written out; a larger one in
 * whole thousands with a K (the rule of app.dialog.callback.ViewUtils.formatNumber): 9999 stays
 * "9999", 12345 becomes "12K".
 */
object Formats {

    @JvmStatic
    fun formatCount(count: Number): String {
        val value = count.toLong()
        return if (value < 10000) value.toString() else (value / 1000).toString() + "K"
    }

    /** A reward's amount (RewardItem.getNumText). */
    @JvmStatic
    fun formatNumber(count: Long): String = formatCount(count)

    /** A coin price (LiveWallAdapter, LiveWallUserAdapter). */
    @JvmStatic
    fun getCoinFormat(coins: Number): String = formatCount(coins)

    /** A lucky-gift multiplier: whole values without a fraction (2.0 -> "2"), others as given (2.5 -> "2.5"). */
    @JvmStatic
    fun formatGiftPoint(multiplier: Float): String =
        if (multiplier % 1f == 0f) multiplier.toLong().toString() else multiplier.toString()
}
