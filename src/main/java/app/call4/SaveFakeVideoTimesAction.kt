/*
 * Callback that saves fake video times to PrefsStore under a decoded key and then logs success.
 */
package app.call4

import app.crypto.decodeText
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.FakeVideoTimes
import unnamed.ImageCaptureHelper

public object SaveFakeVideoTimesAction : Function1<FakeVideoTimes?, Unit> {

    public override fun invoke(times: FakeVideoTimes?) {
        // A null value stores nothing, but the success message is still logged.
        times?.let {
            PrefsStore.store
            // The key is rebuilt by decodeChars on every call, and only it.times is stored.
            PrefsStore.putValue(it.times, String(decodeChars("hcmgaxkfgqaeqphki")))
        }
        AppLog.debugTag
        AppLog.logInfo("HcmgEcnnXkgyOqfgn".decodeText(), "eqpuwogHcmgXkfgq uweeguu".decodeText())
    }
}

// Restores text that is kept in shifted form.
private fun decodeChars(encoded: String): CharArray {
    // Characters between 33 and 127 are remapped through ImageCaptureHelper.shiftMod with a wrap
    // of 94; all others pass through unchanged.
    val chars = CharArray(encoded.length)
    for (index in 0 until encoded.length) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
