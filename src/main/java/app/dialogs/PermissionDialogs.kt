package app.dialogs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.meldedor.videocall.DatingApplication

/** Checks and asks for the camera and microphone permissions that calls and live rooms need. */
object PermissionDialogs {
    private val mandatoryPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private const val MESSAGE = "Video calls need access to your camera and microphone."

    /** True when camera and microphone may be used (the mandatory permissions). */
    @JvmStatic
    fun isWideLayout(): Boolean = hasAllPermissions(mandatoryPermissions)

    /** Same as [isWideLayout()]. */
    @get:JvmName("mandatoryPermissionsGranted")
    val isWideLayout: Boolean
        get() = isWideLayout()

    @JvmStatic
    fun hasRequiredPermissions(): Boolean = hasAllPermissions(mandatoryPermissions)

    @JvmStatic
    fun hasCameraAndAudioPermissions(): Boolean = hasAllPermissions(mandatoryPermissions)

    /** True when every one of [permissions] is granted; false while the app is not running yet. */
    @JvmStatic
    fun hasAllPermissions(permissions: Array<String>): Boolean {
        val context = DatingApplication.instance ?: return false
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Explains why [permissions] are needed; its button asks for them with [requestCode], whose
     * result comes to the activity's onRequestPermissionsResult.
     */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, permissions: Array<String>, requestCode: Int): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(MESSAGE)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()

    /** The same dialog for the mandatory camera and microphone permissions. */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, requestCode: Int): Dialog =
        showPermissionDialog(activity, mandatoryPermissions, requestCode)

    @JvmStatic
    fun showBasicPermissionDialog(activity: Activity): Dialog =
        showPermissionDialog(activity, mandatoryPermissions, 0)

    /** Explains the need and opens the app's system settings page for the user to allow it. */
    @JvmStatic
    fun showSettingsDialog(activity: Activity, requestCode: Int): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(MESSAGE)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivityForResult(intent, requestCode)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
}
