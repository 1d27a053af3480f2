/*
 * Logs a debug line and hides the target view. It then posts UiTask(hostFragment, 2) to the host's
 * handler, to run 200 ms later.
 */
package app.liveroom2

import android.view.View
import app.crypto.StringTable
import app.telemetry3.ViewUtils
import app.ui4.AppLog
import app.ui4.UiTask
import live.room.base.BaseRoomController

class HideViewAction(private val visibilityTarget: View?, private val hostFragment: BaseRoomController) : (() -> Unit) {

    override fun invoke() {
        val tag = StringTable.MediaHelper.decodeText("TqqoEjcvDvpEqpvtqnngt")
        val msg = StringTable.MediaHelper.decodeText("fs/ejcv qpEjcvFkcnqi fkuokuu")
        AppLog.logDebug(tag, msg)
        // A null target only skips the hiding; the delayed task is posted either way.
        visibilityTarget?.let { ViewUtils.UiUtils.setVisible(it, false) }
        hostFragment.handler.postDelayed(UiTask(hostFragment, 2), 200L)
    }
}
