package app.match

/** User id comparison. */
object IdMatcher {
    /** True when both ids are the same text; a null id matches nothing. */
    @JvmStatic
    fun matches(first: Any?, second: Any?): Boolean = first != null && first == second
}
