package app.media

import android.media.MediaCodecList
import android.media.MediaExtractor
import app.crypto.MediaHelper
import app.ui4.AppLog
import app.util6.LazyValue
import unnamed.CharShift
import java.util.HashMap
import java.util.Locale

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

object MediaTrackFinder {
    var codecsScanned: Boolean = false
    /**
     * Holds only encoder MIME types, lower-cased with the default locale; every stored value is
     * true.
     */
    val supportedTypes: HashMap<String, Boolean> = HashMap()

    init {
        LazyValue {
            val mimeType = String(decodeChars("xkfgq1jgxe"))
            if (!codecsScanned) {
                // The flag is set before scanning, so a scan that throws part way is not retried
                // and the map keeps whatever was added before the failure.
                codecsScanned = true
                try {
                    val count = MediaCodecList.getCodecCount()
                    for (i in 0 until count) {
                        val info = MediaCodecList.getCodecInfoAt(i)
                        if (info.isEncoder) {
                            val types = info.supportedTypes
                            for (type in types) {
                                // The lookup below lower-cases with the same default locale, so
                                // stored keys and queries match.
                                supportedTypes[type.lowercase(Locale.getDefault())] = true
                            }
                        }
                    }
                } catch (e: Throwable) {
                    AppLog.logError(
                        MediaHelper.decodeString("fs/OgfkcWvkn"),
                        MediaHelper.decodeString("igvUwrrqtvV{rg ") + e
                    )
                }
            }
            // Result is whether any scanned encoder lists the fixed MIME type.
            supportedTypes.containsKey(mimeType.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Returns the first matching track, checked in order 0 to trackCount-1, or -1 when there are
     * no tracks or none match.
     */
    fun findTrackIndex(extractor: MediaExtractor): Int {
        val count = extractor.trackCount
        for (i in 0 until count) {
            val format = extractor.getTrackFormat(i)
            // A track with no MIME entry falls back to the decoded default, so the prefix test
            // still runs on it.
            val mime = format.getString(MediaHelper.decodeString("okog")) ?: MediaHelper.decodeString("")
            if (mime.startsWith(MediaHelper.decodeString("xkfgq1"), false)) {
                AppLog.logInfo(
                    MediaHelper.decodeString("fs/OgfkcWvkn"),
                    MediaHelper.decodeString("Gzvtcevqt ugngevgf vtcem ")
                            + i + MediaHelper.decodeString(" *")
                            + mime + MediaHelper.decodeString("+< ") + format
                )
                return i
            }
        }
        return -1
    }
}
