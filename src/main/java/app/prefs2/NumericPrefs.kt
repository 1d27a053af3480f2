/*
 * Reads four integer settings from one key-value store that NumericPrefsFactory builds the first
 * time prefs is touched. Each reader decodes its key name from a literal with decodeChars and
 * passes that key, the store and a fallback number to PrefsIntReader.
 */
package app.prefs2

import prefsutil.PrefsIntReader
import unnamed.CharShift

class NumericPrefs {

    val prefs: PrefsApi.KeyValueStore by lazy(NumericPrefsFactory)

    public fun readCounter(): Int {
        return PrefsIntReader.findIntOrZero(decodeChars("gpvgtavkog"), prefs, 0)
    }

    public fun readOffset(): Int {
        return PrefsIntReader.findIntOrZero(decodeChars("gzkvavkog"), prefs, 0)
    }

    public fun readVersion(): Int {
        return PrefsIntReader.findIntOrZero(decodeChars("uvqravkog"), prefs, 0)
    }

    public fun readLimit(): Int {
        // Unlike the other three readers, this one passes 30 rather than 0 as the last argument.
        return PrefsIntReader.findIntOrZero(decodeChars("twpyc{aoczangp"), prefs, 30)
    }

    // Decodes an obfuscated key; characters outside the printable range are kept as they are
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

}
