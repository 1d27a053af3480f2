package app.checks

/** State checks. */
object Conditions {
    /** Throws IllegalStateException with [message] unless [condition] holds. */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) = check(condition) { message }
}
