package permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission requests of the call and room screens: asks only for what is missing, explains first when the
 * system advises it, and hands the answer to the screen's [Callback].
 */
object PermissionHelper {
    /** Told which of the requested permissions were granted and which were denied. */
    interface Callback {
        fun onPermissionsGranted(requestCode: Int, perms: ArrayList<*>)

        fun onPermissionsDenied(requestCode: Int, perms: List<String>)
    }

    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean =
        perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks [activity] for the permissions of [perms] it does not hold yet; nothing when all are held. */
    @JvmStatic
    fun request(activity: Activity?, perms: Array<out String>, requestCode: Int) {
        if (activity == null) return
        val missing = perms.filterNot { hasPermissions(activity, it) }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    /** Asks [activity] for [perms], explaining with [rationale] first when the system advises it. */
    @JvmStatic
    fun requestPermission(activity: Activity, rationale: String?, requestCode: Int, vararg perms: String) {
        if (hasPermissions(activity, *perms)) {
            (activity as? Callback)?.onPermissionsGranted(requestCode, arrayListOf(*perms))
            return
        }
        val ask = { ActivityCompat.requestPermissions(activity, arrayOf(*perms), requestCode) }
        if (!rationale.isNullOrEmpty() && perms.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            showRationale(activity, rationale, null, null, -1, ask) {
                (activity as? Callback)?.onPermissionsDenied(requestCode, perms.toList())
            }
        } else {
            ask()
        }
    }

    /** The same for a fragment's request: the answer comes back to the fragment. */
    @JvmStatic
    fun request(info: PermissionRequestInfo) {
        val host = info.host
        val receiver = host.fragment as? Callback
        if (hasPermissions(host.context, *info.perms)) {
            receiver?.onPermissionsGranted(info.requestCode, arrayListOf(*info.perms))
            return
        }
        val ask = { host.requestPermissions(info.requestCode, info.perms) }
        if (!info.rationale.isNullOrEmpty() && host.shouldShowRationale(info.perms)) {
            showRationale(host.context, info.rationale, info.positiveText, info.negativeText, info.theme, ask) {
                receiver?.onPermissionsDenied(info.requestCode, info.perms.toList())
            }
        } else {
            ask()
        }
    }

    /** Splits a request's answer into granted and denied permissions and tells every [receivers] that is a [Callback]. */
    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, vararg receivers: Any) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, perm ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        for (receiver in receivers) {
            if (receiver !is Callback) continue
            if (granted.isNotEmpty()) receiver.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty()) receiver.onPermissionsDenied(requestCode, denied)
        }
    }

    private fun showRationale(
        context: Context, rationale: String?, positiveText: String?, negativeText: String?, theme: Int,
        onAccept: () -> Unit, onRefuse: () -> Unit,
    ) {
        val builder = if (theme > 0) AlertDialog.Builder(context, theme) else AlertDialog.Builder(context)
        builder.setMessage(rationale)
            .setCancelable(false)
            .setPositiveButton(positiveText ?: context.getString(android.R.string.ok)) { _, _ -> onAccept() }
            .setNegativeButton(negativeText ?: context.getString(android.R.string.cancel)) { _, _ -> onRefuse() }
            .show()
    }
}
