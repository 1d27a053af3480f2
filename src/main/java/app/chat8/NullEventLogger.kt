package app.chat8

/** The follow-up call after a failed payment returns no payload; nothing is done with it. */
object NullEventLogger : (Any?) -> Unit {
    override fun invoke(data: Any?) {
    }
}
