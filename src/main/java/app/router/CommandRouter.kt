package app.router

import activity.CommonHelper
import app.analytics.EventReporter2
import app.crypto.MediaHelper
import app.login.HelperFunctions
import app.monitor.NetworkState
import unnamed.CharShift

// Undoes the printable-ASCII rotation applied to embedded text.
private fun decodeChars(encoded: String): CharArray {
    // Only characters 33 to 127 are transformed; spaces and other characters are copied unchanged.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            // A negative shift result is lifted by one addition of 94, then offset by 33 to get
            // back to the printable range.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

object CommandRouter {
    var enabled: Boolean = false

    fun dispatch(callId: String, command: String) {
        // Only the two listed commands report; any other command returns before an event is built
        // or any state is read.
        val event = when (command) {
            "trigger" -> EventReporter2(String(decodeChars("enqugacrra2728")))
            "next_start" -> EventReporter2(String(decodeChars("enqugacrrapgzvauvctva2728")))
            else -> return
        }
        val enabledKey = HelperFunctions.putAndDecode("v{rg", event, callId, "hqtgaugtxkegaqrgpkpi")
        val inCallKey = CommonHelper.putBoolAndGet(enabled, event, enabledKey, "kuaecnnkpi")
        // Holder.instance creates the shared NetworkState on first use, so this never reads a null
        // state.
        event.putParam(inCallKey, NetworkState.Holder.instance.inCall.get().toString())
        event.putParam(
            MediaHelper.decodeString("kuartkxcvgaecnnkpi"),
            NetworkState.Holder.instance.foreground.get().toString()
        )
        EventReporter2.sendDefault(event, false, 3)
    }
}
