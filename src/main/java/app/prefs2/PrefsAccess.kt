package app.prefs2

import com.tencent.mmkv.MMKV
import env.BuildEnv
import unnamed.CharShift

/**
 * The app's default key-value store (MMKV's default file, where the config pulls also write its
 * switches) and the flags the screens read from it. Keys that the tree writes elsewhere are read
 * under the same hidden literal; flags that only this object reads and writes keep their own keys,
 * so a flag nobody has set reads as unset (false or 0).
 */
object PrefsAccess {

    /** The default store, opened on first use (MMKV must be initialised by then). */
    @get:JvmName("prefsStore")
    val prefs: MmkvStore by lazy { MmkvStore(MMKV.defaultMMKV()) }

    @JvmStatic
    fun getPrefs(): MmkvStore = prefs

    @JvmStatic
    fun store(): MmkvStore = prefs

    @JvmStatic
    fun defaultPrefs(): MmkvStore = prefs

    @JvmStatic
    fun getBooleanOrFalse(key: String): Boolean = prefs.getBoolean(key, false)

    /** Reads an int under a key given as characters, from the store the caller passes. */
    @JvmStatic
    fun readIntPref(key: CharArray, store: app.storage.KeyValueStore, defaultValue: Int): Int =
        store.getInt(String(key), defaultValue)

    // ---- switches written by the settings and debug screens ----

    @JvmStatic
    fun isConfirmToggleOn(): Boolean = flag(decodeChars("ugctejagpcdng"))

    @JvmStatic
    fun isQuickToggleOn(): Boolean = flag(decodeChars("pgvyqtmaxgtkh{"))

    /** The vibration switch of the settings page (written by app.chat.ClickDispatcher). */
    @JvmStatic
    fun isRightOptionEnabled(): Boolean = flag(decodeChars("xkdtcvkqpavqiing"))

    @JvmStatic
    fun isVibrateEnabled(): Boolean = isRightOptionEnabled()

    @JvmStatic
    fun isRingerSecondaryEnabled(): Boolean = isRightOptionEnabled()

    /** The sound switch of the settings page. */
    @JvmStatic
    fun isBottomOptionEnabled(): Boolean = flag(KEY_SOUND)

    @JvmStatic
    fun isSoundEnabled(): Boolean = isBottomOptionEnabled()

    @JvmStatic
    fun isRingerPrimaryEnabled(): Boolean = isBottomOptionEnabled()

    // ---- debug switches (off unless set on the device) ----

    @JvmStatic
    fun isDebugMode(): Boolean = flag(KEY_DEBUG)

    @JvmStatic
    fun isDebugEnabled(): Boolean = isDebugMode()

    @JvmStatic
    fun isEnabled(): Boolean = isDebugMode()

    @JvmStatic
    fun isLogEnabled(): Boolean = flag(KEY_LOG)

    @JvmStatic
    fun isBodyLoggingEnabled(): Boolean = flag(KEY_BODY_LOG)

    @JvmStatic
    fun isLab(): Boolean = flag(KEY_LAB)

    @JvmStatic
    fun isEasterEggEnabled(): Boolean = flag(KEY_EASTER_EGG)

    /** True for a debuggable build. */
    @JvmStatic
    fun isBuildDebug(): Boolean = BuildEnv.isDebug()

    @JvmStatic
    fun isHelpEntryEnabled(): Boolean = flag(KEY_HELP_ENTRY)

    // ---- risk-check overrides: used only while isRiskOverride is on ----

    @JvmStatic
    fun isRiskOverride(): Boolean = flag(KEY_RISK_OVERRIDE)

    @JvmStatic
    fun overrideSimCard(): Boolean = flag(KEY_RISK_SIM)

    @JvmStatic
    fun overrideRootMarkers(): Boolean = flag(KEY_RISK_ROOT)

    @JvmStatic
    fun overrideVirtualInterface(): Boolean = flag(KEY_RISK_PROXY)

    // ---- level thresholds (0 shows every level) ----

    @JvmStatic
    fun getLevelThreshold(): Int = prefs.getInt(KEY_LEVEL_THRESHOLD, 0)

    @JvmStatic
    fun levelThreshold(): Int = getLevelThreshold()

    @JvmStatic
    fun getLevelIconThreshold(): Int = getLevelThreshold()

    @JvmStatic
    fun getGalleryMinLevel(): Int = prefs.getInt(KEY_GALLERY_MIN_LEVEL, 0)

    // ---- one-time tips and marks ----

    @JvmStatic
    fun shouldShowMatchTip(): Boolean = !flag(KEY_MATCH_TIP_SHOWN)

    @JvmStatic
    fun markMatchTipShown() {
        prefs.setBoolean(KEY_MATCH_TIP_SHOWN, true)
    }

    @JvmStatic
    fun isSwipeGuideDone(): Boolean = flag(KEY_SWIPE_GUIDE_DONE)

    /** The call bar of the first card stays hidden once it was used. */
    @JvmStatic
    fun isCallBarHidden(): Boolean = flag(KEY_CALL_BAR_CLICKED)

    @JvmStatic
    fun markCallBarClicked() {
        prefs.setBoolean(KEY_CALL_BAR_CLICKED, true)
    }

    @JvmStatic
    fun onCallClicked() = markCallBarClicked()

    @JvmStatic
    fun isCallBarDisabled(): Boolean = flag(KEY_CALL_BAR_DISABLED)

    @JvmStatic
    fun markPermissionAsked() {
        prefs.setBoolean(KEY_PERMISSION_ASKED, true)
    }

    /** When the greeting dialog was last shown (read by FreeCardGuide under the same key). */
    @JvmStatic
    fun recordGreetingShown() {
        prefs.setLong(System.currentTimeMillis(), String(decodeChars("itggvkpiavkog")))
    }

    /** A greeting fetch that found nothing counts as shown, so it is not asked for again at once. */
    @JvmStatic
    fun stampTime() = recordGreetingShown()

    /** The time the daily retention report compares with; 0 when never saved. */
    @JvmStatic
    fun getSavedTime(): Long = prefs.getLong(KEY_SAVED_TIME, 0L)

    private fun flag(key: String): Boolean = prefs.getBoolean(key, false)

    private fun flag(key: CharArray): Boolean = flag(String(key))

    private const val KEY_SOUND = "PrefsAccess.sound"
    private const val KEY_DEBUG = "PrefsAccess.debug"
    private const val KEY_LOG = "PrefsAccess.log"
    private const val KEY_BODY_LOG = "PrefsAccess.bodyLog"
    private const val KEY_LAB = "PrefsAccess.lab"
    private const val KEY_EASTER_EGG = "PrefsAccess.easterEgg"
    private const val KEY_HELP_ENTRY = "PrefsAccess.helpEntry"
    private const val KEY_RISK_OVERRIDE = "PrefsAccess.riskOverride"
    private const val KEY_RISK_SIM = "PrefsAccess.riskSim"
    private const val KEY_RISK_ROOT = "PrefsAccess.riskRoot"
    private const val KEY_RISK_PROXY = "PrefsAccess.riskProxy"
    private const val KEY_LEVEL_THRESHOLD = "PrefsAccess.levelThreshold"
    private const val KEY_GALLERY_MIN_LEVEL = "PrefsAccess.galleryMinLevel"
    private const val KEY_MATCH_TIP_SHOWN = "PrefsAccess.matchTipShown"
    private const val KEY_SWIPE_GUIDE_DONE = "PrefsAccess.swipeGuideDone"
    private const val KEY_CALL_BAR_CLICKED = "PrefsAccess.callBarClicked"
    private const val KEY_CALL_BAR_DISABLED = "PrefsAccess.callBarDisabled"
    private const val KEY_PERMISSION_ASKED = "PrefsAccess.permissionAsked"
    private const val KEY_SAVED_TIME = "PrefsAccess.savedTime"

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

    /** MMKV's default file behind the KeyValueStore contract; writes take the value first where the callers do. */
    class MmkvStore(private val mmkv: MMKV) : app.storage.KeyValueStore {
        override fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

        override fun setBoolean(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

        override fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

        override fun setInt(value: Int, key: String): Boolean = mmkv.encode(key, value)

        override fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

        override fun setLong(value: Long, key: String): Boolean = mmkv.encode(key, value)

        override fun setFloat(key: String, value: Float): Boolean = mmkv.encode(key, value)

        override fun setDouble(value: Double, key: String): Boolean = mmkv.encode(key, value)

        override fun getString(key: String, defaultValue: String?): String? = mmkv.decodeString(key, defaultValue)

        override fun setString(key: String, value: String?): Boolean = mmkv.encode(key, value)

        override fun contains(key: String): Boolean = mmkv.contains(key)

        override fun remove(key: String): Boolean {
            mmkv.removeValueForKey(key)
            return true
        }

        override fun clear(): Boolean {
            return mmkv.clear().commit()
        }

        /** Stores an int (value first, as the call counters pass it). */
        fun put(value: Int, key: String): Boolean = setInt(value, key)

        fun putLong(value: Long, key: String): Boolean = setLong(value, key)
    }
}
