package app.anchor

/**
 * OK action of [CountdownDialog]'s help confirm dialog in mode 3 (PK settling): the countdown
 * dialog is closed.
 */
class ConfirmAction(private val dialog: CountdownDialog) : () -> Unit {
    override fun invoke() {
        if (dialog.isAdded) dialog.dismiss()
    }
}
