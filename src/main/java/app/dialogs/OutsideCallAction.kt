/*
 * Click handler that starts a call to the link's anchor user, tagged as an outside-link call. It
 * then reports the click with a code built by shifting the printable characters of a constant.
 */
package app.dialogs

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import app.analytics.EventReporter2
import app.call.session2.CallManager
import app.codec.CharRotation
import app.core3.CallScene
import app.crypto.MediaHelper
import app.tracking.EventSender
import com.meldedor.videocall.lib_commons.model.LinkModel
import com.meldedor.videocall.lib_commons.model.pay.EventScene

class OutsideCallAction(val activity: Activity, val link: LinkModel) : (View) -> Unit {
    override fun invoke(v: View) {
        // The activity is cast to ComponentActivity, so passing any other Activity throws
        // ClassCastException before the event is reported.
        CallManager.startCall(activity as ComponentActivity, link.anchorInfo.uid, null, EventScene.OutsideLinkCall, CallScene.TGCall, null, 0L, null, 968)
        // Rotate the printable ASCII characters of the encoded value
        val cs = CharArray(4)
        for (index in 0 until 4) {
            var charAt = "ecnn"[index].code
            if (charAt <= 127 && charAt >= 33) {
                var rotated = CharRotation.rotate(charAt, -33, -2, 94)
                // A negative shifted value gets 94 added before 33 is restored; codes outside
                // 33..127 are kept.
                if (rotated < 0) {
                    rotated += 94
                }
                charAt = rotated + 33
            }
            cs[index] = charAt.toChar()
        }
        val code = String(cs)
        val reporter = EventReporter2(MediaHelper.decodeText("ecnnarqrwr"))
        EventSender.putParamAndSend("gxgpvacevkqp", reporter, code, reporter, false, 3)
    }
}
