/*
 * Click handler that dismisses the given dialog, ignoring the clicked view.
 */
package app.liveroom2

import android.app.Dialog
import android.view.View

internal class DismissClick(
    private val dialog: Dialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
