/*
 * Wraps one lazily built key-value store with typed calls that save or read string, boolean and
 * integer entries, each under a key decoded from a literal by decodeChars. The two preference
 * objects are built in the constructor and read prefs while doing so, so creating a
 * PreferenceStore also creates the store through PreferenceStoreFactory, and prefs must stay
 * declared above them.
 */
package app.prefs2

import app.crypto.StringTable
import app.flow2.BooleanPreference
import app.flow2.StringPreference
import prefsutil.PrefsIntReader
import unnamed.CharShift

class PreferenceStore {
    val prefs: PrefsApi.KeyValueStore by lazy(PreferenceStoreFactory)

    val primaryPref: StringPreference = run {
        val iVar = prefs
        // The same store is passed for all three store parameters.
        StringPreference(StringTable.MediaHelper.decodeText("wugtakphq"), iVar, iVar, iVar)
    }

    val secondaryPref: BooleanPreference = run {
        val iVar = prefs
        BooleanPreference(StringTable.MediaHelper.decodeText("mg{akuatgrwtejcugawugt"), iVar, iVar, iVar)
        }

    public fun saveText(text: String) {
        prefs.setString(String(decodeChars("vqmgp")), text)
        }

    public fun saveName(text: String): Boolean {
        return prefs.setString(String(decodeChars("mg{akuaxkr")), text)
    }

    public fun readCount(): Int {
        return PrefsIntReader.findIntOrZero(decodeChars("fkurnc{awugtaeqkpu"), prefs, 0)
    }

    public fun saveCount(value: Int): Boolean {
        // setInt takes the value first and the key second, the reverse of setString. This key
        // differs from the one readCount reads, which saveCountFlag writes.
        return prefs.setInt(value, String(decodeChars("wugtakuaeqorngvgakphq")))
    }

    public fun saveCountFlag(value: Int): Boolean {
        return prefs.setInt(value, String(decodeChars("fkurnc{awugtaeqkpu")))
    }

    public fun saveFlag(flag: Boolean): Boolean {
        return prefs.setBoolean(String(decodeChars("mg{akuarckf")), flag)
    }

    public fun setTextFlag(text: String?) {
        // Stores true only when text is exactly "0"; null and any other text store false.
        prefs.setBoolean(String(decodeChars("mg{ajcuahktuvarc{")), text == "0")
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
