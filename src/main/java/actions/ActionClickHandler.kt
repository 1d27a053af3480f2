package actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.dialogs.OverlayDialogHolder

/**
 * The secondary button (kind 2) of FreeCardGuide's overlay prompt: opens this app's settings page,
 * where the lock-screen and background-start permissions are granted. The prompt stays open.
 */
class ActionClickHandler(
    private val kind: Int,
    private val holder: OverlayDialogHolder,
    private val activity: Activity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            // Ignored when no activity handles the intent, as ChecklistDialogs.openPackageScreen does.
        }
    }
}
