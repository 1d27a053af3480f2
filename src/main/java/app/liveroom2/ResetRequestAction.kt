/*
 * Dismiss callback that clears the presenter's dialogRef.
 */
package app.liveroom2

class ResetRequestAction(private val host: LiveDialogPresenter) : (() -> Unit) {
    override fun invoke() {
        host.dialogRef = null
    }
}
