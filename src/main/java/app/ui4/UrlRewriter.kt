/*
 * Swaps a URL's host for one built from a stored domain suffix. A host that ends with the decoded
 * suffix keeps only its first dot-separated label, followed by domainSuffix, and the change is
 * logged. Null or blank input gives null. Input that fails to parse, a host that does not match,
 * or any exception gives back the original string.
 */
package app.ui4

import app.crypto.MediaHelper
import app.telemetry3.PrefsStore
import unnamed.CharShift
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object UrlRewriter {

    fun rewriteHost(rawUrl: String?): String? {
        if (rawUrl.isNullOrBlank()) return null
        try {
            val parsed = rawUrl.toHttpUrlOrNull() ?: return rawUrl
            val host = parsed.host
            if (host.endsWith(MediaHelper.decodeText("0"), false)) {
                // For example, host "a.b.c" gives prefix "a", and the new host is "a." followed by
                // domainSuffix.
                val prefix = host.split('.')[0]
                val newUrl = parsed.newBuilder()
                    .host("$prefix.${domainSuffix}")
                    .build()
                AppLog.logDebug(
                    MediaHelper.decodeText("zju/CxcvctWvknu"),
                    MediaHelper.decodeText("htqpvUvt?") + prefix +
                        MediaHelper.decodeText(".qnfWtn?") + host +
                        MediaHelper.decodeText(".pgyWtn?") + newUrl.host +
                        MediaHelper.decodeText(".wtn?") + newUrl
                )
                return newUrl.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rawUrl
    }

    /**
     * This is read from PrefsStore once, on first use. Later changes to the stored value are not
     * seen by this object.
     */
    val domainSuffix: String by lazy {
        PrefsStore.getString(decodeShifted("wugtacxcvctafqockpu"))
    }
}

// Reverses the rotation over printable ASCII used for the stored preference key
private fun decodeShifted(encoded: String): String {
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
    return String(chars)
}
