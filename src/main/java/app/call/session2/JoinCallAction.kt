package app.call.session2

import app.core3.CallScene
import app.core3.CallType
import app.model3.TextHolder
import androidx.activity.ComponentActivity
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import unnamed.ImageCaptureHelper

/**
 * Boolean callback. Every constructor value is passed on unchanged to CallManager, except that
 * null always goes in launchCall's third argument.
 */
class JoinCallAction(
    private val callbackHandler: ComponentActivity,
    private val roomId: String,
    private val callMode: CallType,
    private val userConfig: TextHolder,
    private val callInfo: CallScene?,
    private val eventScene: EventScene,
    private val channelName: String,
    private val startTime: Long,
    private val audioController: StartCallCallback?,
    private val sessionTag: String,
    private val autoJoin: Boolean,
    private val extraData: String,
    private val attempt: Int
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (success) {
            CallManager.launchCall(
                callbackHandler, roomId, null, callMode, userConfig, callInfo,
                eventScene, channelName, startTime, audioController, sessionTag,
                autoJoin, extraData, attempt
            )
        } else {
            // audioController may be null. The state update and the event report still run on
            // failure.
            audioController?.onResult(false)
            CallManager.updateCallState(userConfig.text, false)
            CallManager.reportCallEvent(
                null, roomId, eventScene, callInfo, String(decodeChars("5/5")), userConfig
            )
        }
    }
}

// Restores text that is kept in shifted form.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in 0 until encoded.length) {
        var code = encoded[index].code
        // Only codes 33..127 are shifted. Spaces and any other characters are copied through as
        // they are.
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
            // A negative remainder is wrapped by adding 94, so the result never falls below 33.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
