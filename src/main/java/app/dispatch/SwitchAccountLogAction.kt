/*
 * Ignores its Boolean argument and always logs out with the reason "switch account".
 */
package app.dispatch

import app.account4.LogoutManager

object SwitchAccountLogAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        LogoutManager.logout("switch account", null)
    }
}
