package texts

/** Builds file paths piece by piece. */
object PathStrings {
    @JvmStatic
    fun builderOf(first: String): StringBuilder = StringBuilder(first)
}
