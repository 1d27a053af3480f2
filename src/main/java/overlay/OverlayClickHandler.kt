package overlay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.dialogs.OverlayDialogHolder

/**
 * The primary button (kind 4) of FreeCardGuide's overlay prompt: opens the system page where this
 * app may be allowed to draw over other apps. The prompt stays open.
 */
class OverlayClickHandler(
    private val kind: Int,
    private val activity: Activity,
    private val holder: OverlayDialogHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            activity.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            // Ignored when no activity handles the intent.
        }
    }
}
