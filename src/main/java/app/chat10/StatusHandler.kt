package app.chat10

/** Receives the status info that ConfigViewModel.refresh requests; the result is not used further. */
object StatusHandler : (Any?) -> Unit {
    override fun invoke(status: Any?) = Unit
}
