/*
 * Handles a Boolean confirmation for ScreenCaptureController. A true value first calls
 * ConfigKeys.configure(2). Then, in every case, screen capture is requested from the owner's
 * activity, a log line is written and an analytics event is sent.
 */
package app.live.ui2

import app.analytics.EventReporter2
import app.config6.ConfigKeys
import app.crypto.StringTable
import app.analytics.EventSender
import app.ui4.AppLog
import app.ui4.LocalVideoManager

class ConfirmLambda(val owner: ScreenCaptureController) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {

            // p1 must be a Boolean, and any other type throws ClassCastException.
            if (p1 as Boolean) {
                ConfigKeys.INSTANCE.configure(2)
            }
            LocalVideoManager.requestScreenCapture(owner.activity)
            AppLog.log(
                StringTable.MediaHelper.decodeText("OgfkcRtqlgevkqpEqpvtqnngt"),
                StringTable.MediaHelper.decodeText("ujqyGpcdngUetggpFkcnqi tgswguvRgtokuukqpu"))
            val action = StringTable.MediaHelper.decodeText("eqphkto")
            val reporter = EventReporter2(StringTable.MediaHelper.decodeText("oqogpvankxgatgeqtfarqrwr"))
            EventSender.putAndReport("gxgpvacevkqp", reporter, action, reporter, false, 3)
    }
}
