package app.dialog.callback

/** Runs [previous] (the callback that was set before, if any) and then [next]. */
class ChainedAction(private val previous: (() -> Unit)?, private val next: () -> Unit) : () -> Unit {
    override fun invoke() {
        previous?.invoke()
        next()
    }
}
