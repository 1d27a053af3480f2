package app.checks

/** Argument checks. */
object Preconditions {
    /** Returns [value]; throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
