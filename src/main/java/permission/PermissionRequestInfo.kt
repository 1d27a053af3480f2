package permission

import permissionhost.FragmentPermissionHost

/**
 * One permission request: who asks, which permissions, the code the answer comes back with, and the explanation
 * dialog's text, buttons and theme (-1 = the default theme) shown first when the system advises it.
 */
class PermissionRequestInfo(
    val host: FragmentPermissionHost,
    val perms: Array<out String>,
    val requestCode: Int,
    val rationale: String?,
    val positiveText: String?,
    val negativeText: String?,
    val theme: Int,
)
