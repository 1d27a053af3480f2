/*
 * Builds the key-value store behind NumericPrefs: invoke decodes the file name from a literal,
 * pairs it with the default mode and wraps both in a non-legacy PreferenceFile, and NumericPrefs'
 * lazy delegate calls it once.
 */
package app.prefs2

import unnamed.CharShift

object NumericPrefsFactory : Function0<PrefsApi.KeyValueStore> {
    override fun invoke(): PrefsApi.KeyValueStore {
        val prefsName = String(decodeChars("ikhvaeqphki"))
        val mode = PrefsApi.PreferenceMode.DEFAULT
        if (prefsName.isEmpty()) {
            throw IllegalArgumentException("preferences name must not be null or empty")
        }
        return PrefsApi.PreferenceStoreImpl(PrefsApi.PreferenceFile(prefsName, mode, legacy = false))
    }

    // Decodes an obfuscated name; characters outside the printable range are kept as they are
    private fun decodeChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                var shifted = CharShift.shift(code, -33, -2, 94)
                // A negative result wraps up by 94, so -1 becomes 93 and the stored code is 126.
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
