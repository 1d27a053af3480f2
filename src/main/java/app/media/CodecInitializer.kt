package app.media

import activity.DebugLogger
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
 * Runs at most once per owner, because finished is set right after logging and checked first.
 */
class CodecInitializer(private val owner: VideoPublishPresenter) : () -> Unit {
    override fun invoke() {
        // A second call with finished already true does nothing.
        if (!owner.finished) {
            DebugLogger.logChars(decodeChars("fgnc{EcpegnTwppcdng"), "am")
            owner.finished = true
        }
    }
}
