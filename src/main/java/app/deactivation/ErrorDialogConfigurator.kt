/*
 * Fills a one-button DialogConfig with a title, a message formatted with count, and a button that
 * dismisses the dialog through the shared reference.
 */
package app.deactivation

import app.dialog2.DialogConfig
import com.meldedor.videocall.R

/** (DialogConfig) -> Unit */
class ErrorDialogConfigurator(
    private val context: android.content.Context,
    private val count: Int,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>
) : (DialogConfig) -> Unit {

    override fun invoke(config: DialogConfig) {
        config.title = context.getString(R.string.ot5)
        // count is passed as a string argument, so 3 is inserted as "3".
        config.message = context.getString(R.string.ot4, count.toString())
        config.positiveText = context.getString(R.string.ot0)
        config.onPositiveClick = DismissDialogAction(dialogRef)
    }
}
