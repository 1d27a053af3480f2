package app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import app.ui4.AppOpsPermission
import app.ui4.NotificationPermissionChecker
import app.ui4.OverlayPermission
import app.ui4.PermissionState
import databinding.OverlayDialogBinding

/**
 * FreeCardGuide's overlay-permission prompt while it is open: its dialog and binding, and who is
 * told when it is dismissed (listeners.DismissForwarder kind 2 passes the dismissal on).
 */
class OverlayDialogHolder {
    var dialog: Dialog? = null
    var binding: OverlayDialogBinding? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Enables each button while its permission is still missing: the primary one for the overlay
     * window, the secondary one for the lock-screen (op 10020) and background-start (op 10021) ops.
     */
    fun updateState() {
        val binding = binding ?: return
        binding.primaryButton.isEnabled = OverlayPermission.hasOverlayPermission()
        binding.secondaryButton.isEnabled =
            NotificationPermissionChecker.checkNotificationPermission() != PermissionState.Allowed ||
                AppOpsPermission.checkAppOpStatus() != PermissionState.Allowed
    }
}
