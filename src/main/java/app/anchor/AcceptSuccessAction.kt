package app.anchor

/**
 * Success observer of [AnchorInfoDialog]'s accept request (acceptConnect op 1): the loading dialog
 * is hidden and the invite dialog closes.
 */
class AcceptSuccessAction(private val dialog: AnchorInfoDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        dialog.lazyDialog?.dismiss()
        if (dialog.isAdded) dialog.dismiss()
    }
}
