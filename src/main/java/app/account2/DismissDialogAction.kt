/*
 * A function object that dismisses whatever Dialog it is invoked with.
 */
package app.account2

import android.app.Dialog

internal object DismissDialogAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
