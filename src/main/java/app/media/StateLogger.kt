package app.media

import app.crypto.MediaHelper
import app.graph.ErrorCode
import app.listener.PlayerListener
import app.ui4.AppLog
import app.internal.c4
import unnamed.CharShift

// Undoes the printable-ASCII rotation applied to embedded text.
private fun decodeChars(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}

/**
 * Mirrors player callbacks into VideoTranscoder.runCount: 0 on construction, 1 pause, 4 start, 6
 * stop, 7 release, -1 on any event.
 */
open class StateLogger : PlayerListener {
    val tag: String = String(decodeChars("XkfgqVtcpueqfgUvcvgNkuvgpgt"))

    /**
     * Each new logger resets the shared counter, replacing whatever value an earlier instance
     * left.
     */
    init {
        VideoTranscoder.runCount = 0
    }

    override fun onStart(payload: Any?) {
        VideoTranscoder.runCount = 4
        AppLog.logInfo(tag, String(decodeChars("qpUvctv")))
    }

    override fun onStop(payload: Any?) {
        VideoTranscoder.runCount = 6
        AppLog.logInfo(tag, String(decodeChars("qpUvqr")))
    }

    /**
     * Final, so subclasses cannot change the release value 7.
     */
    final override fun onRelease() {
        VideoTranscoder.runCount = 7
        AppLog.logInfo(tag, String(decodeChars("qpTgngcug")))
    }

    override fun onPause(payload: Any?) {
        // This is the only callback that logs before updating runCount.
        AppLog.logInfo(tag, String(decodeChars("qpRtgrctg")))
        VideoTranscoder.runCount = 1
    }

    override fun onEvent(error: ErrorCode?, message: String?, extra: Any?) {
        // Set to -1 whatever error code arrives, including null.
        VideoTranscoder.runCount = -1
        AppLog.logInfo(
            tag,
            MediaHelper.decodeString("qpGttqt gttqtEqfg?") + error
                    + MediaHelper.decodeString(" .Uvtkpi ? ")
                    + message
        )
    }
}
