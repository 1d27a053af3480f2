/*
 * Click handler that runs the confirm callback and only afterwards dismisses the dialog.
 */
package app.liveroom2

import android.app.Dialog
import android.view.View

internal class DialogConfirmClick(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }
}
