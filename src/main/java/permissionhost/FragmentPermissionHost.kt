package permissionhost

import android.content.Context
import androidx.fragment.app.Fragment

/** Asks for permissions on behalf of a fragment: the answer comes back to the fragment's onRequestPermissionsResult. */
class FragmentPermissionHost(val fragment: Fragment) {
    val context: Context
        get() = fragment.requireContext()

    /** True when the system advises explaining any of [perms] before asking again. */
    fun shouldShowRationale(perms: Array<out String>): Boolean =
        perms.any { fragment.shouldShowRequestPermissionRationale(it) }

    @Suppress("DEPRECATION")
    fun requestPermissions(requestCode: Int, perms: Array<out String>) {
        fragment.requestPermissions(arrayOf(*perms), requestCode)
    }
}
