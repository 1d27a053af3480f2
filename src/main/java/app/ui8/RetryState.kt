package app.ui8

/**
 * A tap counter (app.ui10.ClickHandler kind 1 does the counting): [maxRetries] taps, each within
 * [delayMillis] of the one before, run [action] and make the state [active]; [onRetry] hears how
 * many taps are left.
 */
class RetryState(
    @JvmField val maxRetries: Int,
    @JvmField val delayMillis: Long,
    @JvmField val onRetry: ((Int) -> Unit)?,
    @JvmField val action: () -> Unit,
) {
    @JvmField var attempts: Int = 0
    @JvmField var timestamp: Long = 0L
    @JvmField var active: Boolean = false
}
