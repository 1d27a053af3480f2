/*
 * On a click, writes a debug log line and builds an analytics event carrying the current room
 * sequence plus fixed decoded values. It then sends the event and issues a room request. The
 * clicked view is never read.
 */
package app.live.room5

import android.view.View
import app.analytics.EventReporter2
import app.chat.Diagnostics
import app.ui4.AppLog
import app.crypto.StringTable

object ReportClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        val method = StringTable.decodeText("zju/CiqtcHnqcvWvkn")
        AppLog.logDebug(method, StringTable.decodeText("kxRctv{Enqug"))
        val param1 = StringTable.decodeText("rkr")
        // "-1" is reported when no room is current.
        val param2 = LiveRoomManager.currentRoom?.roomSeq?.toString() ?: "-1"
        val param3 = StringTable.decodeText("enqug")
        val eventName = StringTable.decodeText("nkxgaoqtgaokpkok|g")
        val event = EventReporter2(eventName)
        Diagnostics.putThreeEncodedPairs("gxgpvacevkqp", event, param1, "tqqoav{rg", param2, "v{rg", param3)
        event.sendDefault()
        LiveRoomManager.sendRoomRequest(StringTable.decodeText("hnqcvaenqug"))
    }
}
