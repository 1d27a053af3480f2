/*
 * Pops the top dialog from the host's dialogStack and dismisses it, and does nothing when the
 * stack is empty.
 */
package app.liveroom2

class DismissDialogAction(
    private val host: GameWinShareDialog
) : Function0<Unit> {
    override fun invoke() {
        if (!host.dialogStack.isEmpty()) {
            host.dialogStack.pop().dismiss()
        }
    }
}
