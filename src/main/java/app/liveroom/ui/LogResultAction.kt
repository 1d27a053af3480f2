/*
 * When invoked, logs a debug line that includes the enabled flag captured at construction.
 */
package app.liveroom.ui

import app.crypto.StringTable as PhoneHelper
import app.ui4.AppLog
import kotlin.jvm.internal.Lambda

class LogResultAction(@JvmField val enabled: Boolean) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(r: Any?) {
        // Any argument other than Unit makes this cast throw.
        r as Unit
        AppLog.logDebug(PhoneHelper.decodeText("zju/RkREqpvtqnngt"), PhoneHelper.decodeText("tgrqtvRkrUvcvwu kuQrgp?") + enabled + PhoneHelper.decodeText(" uweeguu"))
    }
}
