/*
 * Handles a Boolean result. True calls ConfigKeys.configure(1), and in every case one analytics
 * event is sent under the same reporter name that ConfirmLambda uses. Unlike ConfirmLambda, it
 * does not request screen capture.
 */
package app.live.ui2

import app.analytics.EventReporter2
import app.config6.ConfigKeys
import app.crypto.StringTable
import app.analytics.EventSender
import unnamed.ShiftMath

object DeferredInitLambda : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

            if (p1 as Boolean) {
                ConfigKeys.INSTANCE.configure(1)
            }
            // Decode the shifted event value inline
            val chars = CharArray(5)
            // This is the same character loop used elsewhere: codes from 33 to 127 go through
            // offsetMod and are wrapped into range. The 5 resulting characters form the event
            // value.
            for (index in 0 until 5) {
                var code = "enqug"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ShiftMath.offsetMod(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            val event = String(chars)
            val reporter = EventReporter2(StringTable.MediaHelper.decodeText("oqogpvankxgatgeqtfarqrwr"))
            EventSender.putAndReport("gxgpvacevkqp", reporter, event, reporter, false, 3)

    }
}
