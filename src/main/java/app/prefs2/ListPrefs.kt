package app.prefs2

import app.crypto.StringTable
import app.json.JsonUtils
import unnamed.CharCipher

/**
 * The per-day dedupe lists of AnchorEventGate and the day each was last saved. The lists are read
 * back by AnchorEventGate under the same hidden keys.
 */
object ListPrefs {

    /** The app's default store (PrefsAccess). */
    @JvmStatic
    fun getPrefs(): PrefsAccess.MmkvStore = PrefsAccess.getPrefs()

    /** Stores the primary list as JSON together with the time it was saved at. */
    @JvmStatic
    fun saveList(time: Long, list: List<String>) {
        val prefs = getPrefs()
        prefs.setString(StringTable.decode("vaejcvankuv"), JsonUtils.toJson(list))
        prefs.setLong(time, String(shiftChars("ncuvavavkog")))
    }

    /** Stores the secondary list as JSON together with the time it was saved at. */
    @JvmStatic
    fun saveExtendedList(time: Long, list: List<String>) {
        val prefs = getPrefs()
        prefs.setString(StringTable.decode("xaejcvankuv"), JsonUtils.toJson(list))
        prefs.setLong(time, String(shiftChars("ncuvaxavkog")))
    }

    // Same key conversion as the reader's, so both sides use one key
    private fun shiftChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharCipher.offsetRemainder(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }
}
