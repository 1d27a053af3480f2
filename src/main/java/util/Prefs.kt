package util

import android.content.Context

/**
 * The pay pages' small key-value store (last payment option, client, card flags ...), in the app's private shared
 * preferences. The file name is this project's choice.
 */
object Prefs {
    private const val FILE = "pay_prefs"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Stores [value] under [key]; null removes the key. */
    @JvmStatic
    fun put(context: Context, value: Any?, key: String) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        prefs(context).getString(key, defaultValue)
}
