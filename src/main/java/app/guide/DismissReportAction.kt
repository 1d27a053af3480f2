/*
 * Function object that, when invoked with any argument, logs an event, shows a short toast, sends
 * a load-time event measured from startTime, then dismisses the dialog allowing state loss.
 */
package app.guide

import analytics3.SessionTracker
import app.crypto.MediaHelper
import app.live3.EventMessage
import app.log.Reporter
import app.ui4.ToastUtil
import com.meldedor.videocall.R

class DismissReportAction(
    private val startTime: Long,
    private val dialog: UserCardDialog
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        Reporter.logEvent(EventMessage(0x2014))
        ToastUtil.showShortToastResource(R.string.hmq)
        // Elapsed milliseconds since construction; startTime 1000 and now 3500 give 2500.
        val loadTime = System.currentTimeMillis() - startTime
        SessionTracker.sendLoadEvent(loadTime, MediaHelper.decodeText("mkemaqwv"), MediaHelper.decodeText("uweeguu"))
        dialog.dismissAllowingStateLoss()
    }
}
