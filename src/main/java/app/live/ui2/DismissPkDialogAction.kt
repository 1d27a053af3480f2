/*
 * Dismisses the presenter's PK dialog, if any, when invoked.
 */
package app.live.ui2

class DismissPkDialogAction(val owner: AnchorCallPresenter) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        owner.pkDialog?.dismiss()
    }
}
