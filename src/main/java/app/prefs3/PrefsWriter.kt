/*
 * Serializes a DailyReward to JSON and saves it as a string entry in a key-value store. Both the
 * preference file name and the entry key are rebuilt character by character from fixed literals.
 * The store is created on the first storeValue call and reused for every later call.
 */
package app.prefs3

import app.json.JsonUtils
import app.live.model.DailyReward
import app.prefs2.PrefsApi.KeyValueStore
import app.prefs2.PrefsApi.PreferenceFile
import app.prefs2.PrefsApi.PreferenceMode
import app.prefs2.PrefsApi.PreferenceStoreImpl

class PrefsWriter {
    fun storeValue(reward: DailyReward) {
        val json = JsonUtils.toJson2(reward)
        // Reading prefsLazy triggers its one-time setup on the first call, so the file name is
        // rebuilt only once per instance.
        val preferenceStore = prefsLazy
        // shifts each printable ASCII character back by two positions
        val keyChars = CharArray(14)
        for (index in 0 until 14) {
            var code = "hcpuatcpmakphq"[index].code
            // Codes outside 33..127 pass through unchanged, and 127 itself is inside the check,
            // mapping to 125.
            if (code <= 127 && code >= 33) {
                // Example: code 35 gives (35-33-2)%94 = 0, so 33, while code 34 gives -1, raised
                // to 93, so 126, wrapping inside 33..126.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            keyChars[index] = code.toChar()
        }
        preferenceStore.setString(String(keyChars), json)
    }

    private val prefsLazy: KeyValueStore by lazy {
        val mode = PreferenceMode.DEFAULT
        // shifts each printable ASCII character back by two positions
        val nameChars = CharArray(10)
        for (index in 0 until 10) {
            var code = "tcpmavcdng"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            nameChars[index] = code.toChar()
        }
        val name = String(nameChars)
        require(name.isNotEmpty()) { "preferences name must not be null or empty" }
        val file = PreferenceFile(name, mode, false)
        PreferenceStoreImpl(file)
    }
}
