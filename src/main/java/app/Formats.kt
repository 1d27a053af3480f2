package app

/** Count texts of the square item detail (SquareItemDetailBinding), by the rule of format.Formats. */
object Formats {
    object CarrierNames {
        @JvmStatic
        fun formatCount(count: Number): String = format.Formats.formatCount(count)
    }
}
