package app.anchor

/**
 * Success observer of [CountdownDialog]'s endConnect request: the connection has ended, so the
 * dialog is closed. It is observed without an owner, so the dialog may already be gone.
 */
class EndConnectSuccessAction(private val dialog: CountdownDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (dialog.isAdded) dialog.dismiss()
    }
}
