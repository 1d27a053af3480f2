package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.core.app.ActivityCompat
import app.access.AccessChecker

/**
 * Confirm button of the permission checklist dialogs ([ChecklistDialogs]): closes the dialog, then
 * asks again for the keys not granted yet under [requestCode] while one of them may still be asked
 * in the app ([ChecklistDialogs.shouldShowRationale]); otherwise opens the app's settings screen
 * under [settingsRequestCode]. With every key granted nothing more happens.
 */
class PermissionConfirmClickListener(
    val activity: Activity,
    val keys: Array<String>,
    val requestCode: Int,
    val settingsRequestCode: Int,
    val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val missing = keys.filter { !AccessChecker.hasAccess(activity, it) }
        if (missing.isEmpty()) return
        if (missing.any { ChecklistDialogs.shouldShowRationale(activity, it) }) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        } else {
            ChecklistDialogs.openPackageScreen(activity, settingsRequestCode)
        }
    }
}
