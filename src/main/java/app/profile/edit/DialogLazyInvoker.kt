/*
 * Creates the owner's GoogleLoginService on the first call, reuses it on later calls, and runs its
 * Play Services check with false.
 */
package app.profile.edit

import app.login.GoogleLoginService

class DialogLazyInvoker(private val owner: SettingsActivity) : () -> Unit {
    override fun invoke() {
        if (owner.resultDispatcher == null) {
            owner.resultDispatcher = GoogleLoginService(owner)
        }
        owner.resultDispatcher?.checkPlayServices(
            false
        )
    }
}
