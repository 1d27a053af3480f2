/*
 * Closes the dialog held in host.configLazy whenever any error is passed in.
 */
package app.pricing

import android.app.Dialog

class DismissDialogOnError(val host: TurntableDialog) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        (host.configLazy.value as Dialog?)?.dismiss()
    }
}
