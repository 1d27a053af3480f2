package app.dialog.callback

/**
 * A time unit for TimeFormatter: its length in milliseconds (factor) and the string resources that format a count of it.
 * No caller names those resources, so none are set and TimeFormatter shows the bare count.
 */
sealed class Scale(private val millis: Long) {
    fun factor(): Long = millis

    fun pluralResId(): Int? = null

    fun singularResId(): Int? = null

    object Second : Scale(1_000L)
    object Minute : Scale(60_000L)
    object Hour : Scale(3_600_000L)
    object Day : Scale(86_400_000L)
}
