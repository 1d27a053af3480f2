package app.monitor

import app.prefs2.PrefsAccess

/** Call values kept in the app's preference store (CallController2 marks a finished call's tag). */
class CallPrefs private constructor() {

    /** Stores [value] under [key]; [flag] is passed by the caller, no use of it is shown. */
    fun put(key: String, value: String, flag: Boolean): Boolean =
        PrefsAccess.getPrefs().setString(key, value)

    companion object {
        private val instance = CallPrefs()

        @JvmStatic
        fun getInstance(): CallPrefs = instance
    }
}
