/*
 * Calls LiveApi.endConnect with a body from FormBodies.create(), routes the result to
 * AnchorStatusCallback, runs the request in the host owner's lifecycleScope, and shows a loading
 * dialog bound to it. It then sends a tracking event whose label is rebuilt from a fixed string by
 * a character-shift loop.
 */
package app.live.ui2

import app.analytics.TrackEvent
import app.crypto.StringTable
import app.dialog.callback.DialogKt
import app.flow.toFlowWrapper
import app.http.FormBodies
import app.live.room4.LiveApi
import app.logging.Logger
import app.net3.ServiceFactory
import kotlinx.coroutines.CoroutineStart
import unnamed.ImageCaptureHelper
import androidx.lifecycle.lifecycleScope

class SendStartCommand(private val host: AnchorCallPresenter) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        val apiCall = ServiceFactory.createService(LiveApi::class.java, true, true).endConnect(FormBodies.create())
            .toFlowWrapper()
        val onResult = AnchorStatusCallback(host)
        // The result observer is attached before the request is started on the next line.
        apiCall.dataObserver.observe(null, onResult)
        apiCall.observeWithoutOwner(host.owner.lifecycleScope, CoroutineStart.DEFAULT)
        // The loading indicator is tied to this call and to the host's activity.
        DialogKt.showDialog(apiCall, host.activity)
        val chars = CharArray(5)
        for (index in 0 until 5) {
            var code = "enqug"[index].code
            // Only codes 33 to 127 are shifted through wrapShift; other characters are copied
            // unchanged, and a negative result is wrapped by adding 94 before the 33 offset is
            // restored.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.wrapShift(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val label = String(chars)
        val event = TrackEvent(StringTable.MediaHelper.decodeText("swkvarm"))
        Logger.HashCombiner.putAndSend("htqo", event, label, event, false, 3)
    }
}
