/*
 * Logs the Boolean it receives under the owner's logTag3 and, when it is true, calls the owner's
 * showErrorAndExit.
 */
package app.call.control

import app.ui4.AppLog

class OwnerStateCallback(val owner: CallFragment) : Function1<Boolean, Unit> {

    override fun invoke(isConnected: Boolean) {
        val tag = owner.logTag3
        AppLog.logDebug(tag, String(decodeShifted("hkpkujEqwpvFqypNkxg ")) + isConnected)

        if (isConnected) with(CallFragment) { owner.showErrorAndExit() }
    }
}
