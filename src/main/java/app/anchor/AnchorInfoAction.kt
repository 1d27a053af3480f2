package app.anchor

/**
 * Success observer of [AnchorInfoDialog]'s reject request (acceptConnect op 2): the loading dialog
 * is hidden and the invite dialog closes.
 */
class AnchorInfoAction(private val dialog: AnchorInfoDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        dialog.lazyDialog?.dismiss()
        if (dialog.isAdded) dialog.dismiss()
    }
}
