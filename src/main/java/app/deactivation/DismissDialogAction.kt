/*
 * Dismisses whichever dialog the shared reference holds when invoked, and does nothing while it is
 * null.
 */
package app.deactivation

/** () -> Unit */
class DismissDialogAction(
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
    }
}
