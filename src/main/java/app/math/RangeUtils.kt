package app.math

/** Range helpers. */
object RangeUtils {
    /** [value] limited to [min]..[max]. */
    @JvmStatic
    fun coerceDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
}
