/*
 * Fills a DialogConfig for the permanent-delete confirmation with a title, a message and two
 * buttons from string resources, and no custom view. Both handlers share dialogRef, which must
 * hold the shown dialog before a click for either callback to run.
 */
package app.deactivation

import androidx.activity.ComponentActivity
import app.dialog2.DialogConfig
import com.meldedor.videocall.R

/** (DialogConfig) -> Unit */
class PermanentDeleteDialogConfigurator(
    activity: ComponentActivity,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>,
    private val onCancel: (android.app.Dialog) -> Unit,
    private val onConfirm: (android.app.Dialog) -> Unit
) : (DialogConfig) -> Unit {

    private val context: android.content.Context = activity

    override fun invoke(config: DialogConfig) {
        val context = this.context
        config.title = context.getString(R.string.ot2)
        config.message = context.getString(R.string.osy)
        config.positiveText = context.getString(R.string.osz)
        // The positive button runs onCancel through ConsiderAgainClickHandler, and the negative
        // button runs onConfirm through PermanentDeleteClickHandler.
        config.onPositiveClick = ConsiderAgainClickHandler(onCancel, dialogRef)
        config.negativeText = context.getString(R.string.osu)
        config.onNegativeClick = PermanentDeleteClickHandler(onConfirm, dialogRef)
    }
}
