/*
 * Fills a DialogConfig for the deactivated-account dialog. The title, message and two button
 * labels come from string resources, and a custom card view is built from the model. The shared
 * dialog reference goes into both click handlers so they can reach the dialog once it exists.
 */
package app.deactivation

import androidx.activity.ComponentActivity
import app.dialog2.DialogConfig
import com.meldedor.videocall.R

/** (DialogConfig) -> Unit */
class DeactivatedDialogConfigurator(
    activity: ComponentActivity,
    private val dialogRef: kotlin.jvm.internal.Ref.ObjectRef<android.app.Dialog>,
    private val onCancel: (android.app.Dialog) -> Unit,
    private val onConfirm: (android.app.Dialog) -> Unit,
    private val model: DeactivatedDialogModel
) : (DialogConfig) -> Unit {

    private val context: android.content.Context = activity

    override fun invoke(config: DialogConfig) {
        val context = this.context
        config.title = context.getString(R.string.h0g)
        config.message = context.getString(R.string.h0f)
        config.positiveText = context.getString(R.string.h0d)
        // The positive button is wired to DeactivatedReactiveHandler with onCancel, and the
        // negative button to CancelClickHandler with onConfirm.
        config.onPositiveClick = DeactivatedReactiveHandler(onCancel, dialogRef)
        config.negativeText = context.getString(R.string.h07)
        config.onNegativeClick = CancelClickHandler(onConfirm, dialogRef)
        // customView receives a function, not a view; each call of it inflates and fills a new
        // card.
        config.customView = LevelCardProvider(context, model)
    }
}
