/*
 * Holds a preference store that is built lazily under a fixed name, and writes values into it
 * chosen by their runtime type. The store is created on first access with the default mode and a
 * name decoded by the shared character shift. getPrefs casts the lazy value to KeyValueStore for
 * putValue and for subclasses.
 */
package app.gift.download

import app.util6.LazyValue
import app.storage.KeyValueStore
import app.prefs2.PrefsApi.PreferenceFile as PreferenceConfig
import app.prefs2.PrefsApi.PreferenceMode
import app.prefs2.PrefsApi.PreferenceStoreImpl as PreferenceStore
import unnamed.ImageCaptureHelper

abstract class SettingsStore {

    val prefsLazy = LazyValue {
        val mode = PreferenceMode.DEFAULT
        // Undo the character shift applied to the stored text.
        val name = String(CharArray(8) { index ->
            var code = "fqypnqcf"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            code.toChar()
        })
        // The store is not built with an empty name, and an IllegalArgumentException is thrown
        // instead.
        if (name.isEmpty()) {
            throw IllegalArgumentException("preferences name must not be null or empty")
        }
        // The false flag and the default mode go into the preference file settings along with the
        // decoded name.
        PreferenceStore(PreferenceConfig(name, mode, false))
    }

    fun putValue(type: Number, key: String) {
        // Int, Long and Double setters take the value before the key, while the others take the
        // key first. Any Number subtype with no branch, such as Short or Byte, matches nothing and
        // stores nothing.
        when (val value: Any = type) {
            is Int -> getPrefs().setInt(value, key)
            is String -> getPrefs().setString(key, value)
            is Long -> getPrefs().setLong(value, key)
            is Boolean -> getPrefs().setBoolean(key, value)
            is Float -> getPrefs().setFloat(key, value)
            is Double -> getPrefs().setDouble(value, key)
        }
    }

    /**
     * The cast fails if the lazy value is ever something other than a KeyValueStore.
     */
    fun getPrefs(): KeyValueStore = prefsLazy.value as KeyValueStore
}
