/*
 * Always logs. Only while the fragment has an activity does it record a user event and finish that
 * activity.
 */
package app.call.control

import app.crypto.decodeText
import app.ui4.AppLog.logInfo

class FinishActivityAction(private val screen: CallFragment) : () -> Unit {
    override fun invoke() {
        logInfo(screen.logTag3, decodeText("rcig hkpkuj deu oqfgn"))
        screen.activity?.let {
            screen.recordEvent(decodeText("wugt"), decodeText("rcigHkpkuj"), true)
            it.finish()
        }
    }
}
